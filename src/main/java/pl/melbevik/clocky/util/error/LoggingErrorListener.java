/*
 * Decorator that writes one error-level log line per callback and then returns whatever the
 * wrapped listener returns, so the handled result is unchanged. ErrorHandler wraps listeners in it
 * when its static logging flag is on. onUnhandled is the exception: it asks the delegate first,
 * because the log level and content depend on that answer.
 */
package pl.melbevik.clocky.util.error;

import android.content.Intent;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.common.base.Throwables;

import java.util.concurrent.TimeoutException;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.IapException;

public class LoggingErrorListener implements ErrorListener {
    /**
     * Receives every call; the wrapper keeps no state of its own.
     */
    private final ErrorListener delegate;

    public LoggingErrorListener(ErrorListener errorListener) {
        this.delegate = errorListener;
    }

    @Override
    public boolean onNoInternet() {
        // Logging comes before delegating, so the line appears even if the delegate throws.
        app.log.LogRouter.error("[LoggedOnErrorHandler] onNoInternet");
        return delegate.onNoInternet();
    }

    @Override
    public boolean onInternetTimeout() {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onInternetTimeout");
        return delegate.onInternetTimeout();
    }

    @Override
    public boolean onTimeoutException(TimeoutException exception) {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onTimeoutException");
        return delegate.onTimeoutException(exception);
    }

    @Override
    public boolean onOAuthPermissionCancelled() {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onOAuthPermissionCancelled");
        return delegate.onOAuthPermissionCancelled();
    }

    @Override
    public boolean onOAuthRecoverableException(Intent intent) {
        // Only this callback passes an argument, the recovery intent, to the log call.
        app.log.LogRouter.error("[LoggedOnErrorHandler] onOAuthRecoverableException", intent);
        return delegate.onOAuthRecoverableException(intent);
    }

    @Override
    public boolean onShowGooglePlayServicesDialog(int connectionStatusCode) {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onShowGooglePlayServicesDialog");
        return delegate.onShowGooglePlayServicesDialog(connectionStatusCode);
    }

    @Override
    public boolean onGoogleBackendError(GoogleJsonResponseException error) {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onGoogleBackendError");
        return delegate.onGoogleBackendError(error);
    }

    @Override
    public boolean onGoogleServiceNotAvailableInCountry(GoogleJsonResponseException error, String clientIp) {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onGoogleServiceNotAvailableInCountry");
        return delegate.onGoogleServiceNotAvailableInCountry(error, clientIp);
    }

    @Override
    public boolean onIAPException(IapException error) {
        app.log.LogRouter.error("[LoggedOnErrorHandler] onIAPException");
        return delegate.onIAPException(error);
    }

    @Override
    public boolean onUnhandled(CrashReporting crashReporting, Throwable throwable) {
        // The delegate's result picks the log: a handled throwable is logged at debug level with
        // its stack trace, an unhandled one at error level just before ErrorHandler rethrows it.
        boolean result = delegate.onUnhandled(crashReporting, throwable);

        if (result) { // was handled
            app.log.LogRouter.debug("[LoggedOnErrorHandler] onUnhandled (handled = true), just debug information", Throwables.getStackTraceAsString(throwable));
        } else { // was not handled
            app.log.LogRouter.error("[LoggedOnErrorHandler] onUnhandled (handled = false)", Throwables.getStackTraceAsString(throwable));
        }

        return result;
    }


}
