/*
 * Base listener whose specific callbacks all decline by returning false, so ErrorHandler falls
 * through to onUnhandled, which sends the throwable to crash reporting and reports it handled.
 * Subclasses override only the cases they act on.
 */
package pl.melbevik.clocky.util.error;

import android.content.Intent;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.concurrent.TimeoutException;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.IapException;

public class DefaultErrorListener implements ErrorListener {
    @Override
    public boolean onNoInternet() {
        return false;
    }

    @Override
    public boolean onInternetTimeout() {
        return false;
    }

    @Override
    public boolean onTimeoutException(TimeoutException exception) {
        return false;
    }

    @Override
    public boolean onOAuthPermissionCancelled() {
        // Logged before declining, so a subclass that calls super keeps this log line even when it
        // handles the case itself.
        app.log.LogRouter.error("[IntroActivity] onOAuthPermissionCancelled", "Probably web client ID is not valid or the consent screen information is missing");

        return false;
    }

    @Override
    public boolean onOAuthRecoverableException(Intent intent) {
        return false;
    }

    @Override
    public boolean onShowGooglePlayServicesDialog(int connectionStatusCode) {
        return false;
    }

    @Override
    public boolean onGoogleBackendError(GoogleJsonResponseException error) {
        return false;
    }

    @Override
    public boolean onGoogleServiceNotAvailableInCountry(GoogleJsonResponseException error, String clientIp) {
        return false;
    }

    @Override
    public boolean onIAPException(IapException error) {
        return false;
    }

    @Override
    public boolean onUnhandled(CrashReporting crashReporting, Throwable throwable) {
        // Returning true means that an error no earlier callback took is reported but not rethrown
        // by ErrorHandler.
        crashReporting.logException(throwable);
        return true;
    }
}
