package pl.melbevik.clocky.util.error;

import android.content.Intent;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.concurrent.TimeoutException;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.IapException;

/**
 * Each callback returns true if the error has been handled, otherwise false.
 */
public interface ErrorListener {
    /**
     * Called for UnknownHostException, ConnectException and IOExceptions whose message starts with
     * NetworkError.
     */
    boolean onNoInternet();

    /**
     * Also called for SSLException.
     */
    boolean onInternetTimeout();

    boolean onTimeoutException(TimeoutException exception);

    boolean onOAuthPermissionCancelled();

    boolean onOAuthRecoverableException(Intent intent);

    /**
     * Receives the status code for both GooglePlayServicesAvailability exception types.
     */
    boolean onShowGooglePlayServicesDialog(int connectionStatusCode);

    /**
     * Only 404 and 503 responses arrive here.
     */
    boolean onGoogleBackendError(GoogleJsonResponseException error);

    /**
     * Google services are not available in the user's country
     */
    boolean onGoogleServiceNotAvailableInCountry(GoogleJsonResponseException error, String clientIp);

    boolean onIAPException(IapException error);

    /**
     * Called for errors that no other callback has handled.
     * <p/>
     * Return true if the error has been handled otherwise false.
     */
    boolean onUnhandled(CrashReporting crashReporting, Throwable throwable);

}
