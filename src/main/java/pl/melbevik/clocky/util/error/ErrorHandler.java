/*
 * Routes a throwable to one ErrorListener callback chosen by its type, with onUnhandled as the
 * fallback, and turns anything still unhandled into a RuntimeException after logging and crash
 * reporting it. handleError uses the listener fixed at construction, while handleErrorWith takes
 * one per call; both go through handleInternal, which calls dispatchToListener. A static flag,
 * read whenever a listener is supplied, wraps that listener in LoggingErrorListener. Some branches
 * also write extra keys and the exception to the shared crash reporter before calling the
 * listener.
 */
package pl.melbevik.clocky.util.error;

import android.content.Intent;

import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLException;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.IapException;

@Singleton
public class ErrorHandler {
    /**
     * Shared by all instances; the two-argument constructor reads it once, so a later change
     * affects only handlers built afterwards and calls to handleErrorWith.
     */
    private static boolean loggingEnabled = false;
    private final CrashReporting crashReporting;
    private final ErrorListener listener;


    /**
     * A utility constructor for injection
     */
    @Inject
    public ErrorHandler(CrashReporting crashReporting) {
        this.crashReporting = crashReporting;
        // With no listener, handleError always throws IllegalStateException, so an instance built
        // this way can only handle errors through handleErrorWith.
        this.listener = null;
    }

    public ErrorHandler(CrashReporting crashReporting, ErrorListener errorListener) {
        this.crashReporting = crashReporting;

        if (loggingEnabled) {
            this.listener = new LoggingErrorListener(errorListener);
        } else {
            this.listener = errorListener;
        }
    }

    public static void setLoggingEnabled(boolean loggingEnabled) {
        ErrorHandler.loggingEnabled = loggingEnabled;
    }

    public void handleError(Throwable error) {
        handleInternal(error, listener);
    }

    public void handleErrorWith(Throwable error, ErrorListener overridenErrorListener) {
        if (loggingEnabled) {
            overridenErrorListener = new LoggingErrorListener(overridenErrorListener);
        }

        handleInternal(error, overridenErrorListener);
    }

    private void handleInternal(Throwable error, ErrorListener listener) {
        // Thrown outside the try block, so this exception reaches the caller directly, without
        // logging or crash reporting.
        if (listener == null) {
            throw new IllegalStateException("OnErrorHandlerListener is null");
        }

        try {
            boolean handled = dispatchToListener(error, listener);

            if (!handled) {
                // Rethrowing inside the try lands in the catch below, so an unhandled error takes
                // the same logging and reporting path as an exception thrown by a listener
                // callback.
                throw error;
            }

        } catch (Throwable e) {
            // prepare chain
            if (error != e) {
                // Only when a callback threw something else is the original error attached as its
                // cause, so the reported chain shows both; for an unhandled error e is the error
                // itself.
                e.initCause(error);
            }

            // log throwable
            app.log.LogRouter.warn("[ErrorHandler] handleInternalGuarded", Throwables.getStackTraceAsString(e));
            crashReporting.logException(e);

            // implicitly throw Error
            throw new RuntimeException(e);
        }
    }

    private boolean dispatchToListener(Throwable error, ErrorListener listener) {
        boolean handled = false;

        // Order matters because later types are broader: GooglePlayServicesAvailabilityIOException
        // subclasses UserRecoverableAuthIOException, which subclasses GoogleAuthIOException, and
        // the network exceptions are IOExceptions, so the IOException branch must stay last.
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            handled = listener.onNoInternet();
        } else if (error instanceof java.net.SocketTimeoutException) {
            handled = listener.onInternetTimeout();
        } else if (error instanceof SSLException) {
            handled = listener.onInternetTimeout();
        } else if (error instanceof TimeoutException) {
            handled = listener.onTimeoutException((TimeoutException) error);
        } else if (error instanceof GooglePlayServicesAvailabilityIOException) {
            GooglePlayServicesAvailabilityIOException availabilityIOException = (GooglePlayServicesAvailabilityIOException) error;
            handled = listener.onShowGooglePlayServicesDialog(availabilityIOException.getConnectionStatusCode());
        } else if (error instanceof GooglePlayServicesAvailabilityException) {
            GooglePlayServicesAvailabilityException availabilityException = (GooglePlayServicesAvailabilityException) error;

            // Only the exact message "Google Play Services not available" skips crash reporting;
            // any other message records the status code and its error string and logs the
            // exception. The listener is called in both cases.
            switch (error.getMessage()) {
                case "Google Play Services not available":
                    break;
                default:
                    crashReporting.setString("errorString", GooglePlayServicesUtil.getErrorString(availabilityException.getConnectionStatusCode()));
                    crashReporting.setInt("connectionStatusCode", availabilityException.getConnectionStatusCode());
                    crashReporting.logException(error);
                    break;
            }

            handled = listener.onShowGooglePlayServicesDialog(availabilityException.getConnectionStatusCode());
        } else if (error instanceof UserRecoverableAuthIOException) {
            Intent intent = ((UserRecoverableAuthIOException) error).getIntent();
            handled = listener.onOAuthRecoverableException(intent);
        } else if (error instanceof UserRecoverableAuthException) {
            Intent intent = ((UserRecoverableAuthException) error).getIntent();
            handled = listener.onOAuthRecoverableException(intent);
        } else if (error instanceof GoogleAuthIOException) {
            handled = listener.onOAuthPermissionCancelled();
        } else if (error instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException googleError = (GoogleJsonResponseException) error;

            // Status codes other than 404, 503 and a matching 403 leave handled false, so a 500
            // response, for example, goes to onUnhandled.
            switch (googleError.getStatusCode()) {
                case 404: // not found
                case 503: // service unavailable
                    handled = listener.onGoogleBackendError(googleError);
                    break;
                case 403:
                    String serviceNotAvailableError = "We're sorry, but this service is not available in your country.";
                    if (error.getMessage().contains(serviceNotAvailableError)) {
                        String clientIp = null;
                        // provide some more info about no google services in user's country
                        String regex = "\\(Client IP address: (.*)\\)";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(error.getMessage());
                        // The address is found anywhere in the message; without it clientIp
                        // stays null.
                        if (matcher.find()) {
                            // The greedy group runs to the last closing parenthesis on that line,
                            // so any parenthesised text after the address is captured too.
                            clientIp = matcher.group(1);
                        }

                        handled = listener.onGoogleServiceNotAvailableInCountry(googleError, clientIp);
                    }
                    break;
            }
        } else if (error instanceof IapException) {
            handled = listener.onIAPException((IapException) error);
        } else if (error instanceof IOException) {
            // handle network error
            if (error.getMessage() != null && error.getMessage().startsWith("NetworkError")) {
                handled = listener.onNoInternet();
            }

        }

        // last resort
        if (!handled) {
            // Also reached when a specific callback returned false, so a listener that declines a
            // case still gets the throwable here.
            handled = listener.onUnhandled(crashReporting, error);
        }

        return handled;
    }

    public void logError(Throwable e) {
        // Writes the stack trace to the log only; nothing goes to crash reporting and no listener
        // is called.
        app.log.LogRouter.warn("[ErrorHandler] log\n", Throwables.getStackTraceAsString(e));
    }
}
