/*
 * Builds a GoogleIap that receives a key from the graph, and rejects a missing key before
 * construction.
 */
package pl.prisafen.lib.app.module;

import com.google.common.base.Preconditions;

import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.GoogleIap;
import pl.prisafen.lib.iap.Iap;

public class GoogleIapLocalSignatureVerificationModule {
    Iap provideGoogleIap(BaseApplication application, CrashReporting crashReporting, String key) {
        // A null or empty key fails here with IllegalArgumentException, raised from the binding's
        // get rather than inside GoogleIap.
        Preconditions.checkArgument(key != null && !key.isEmpty());
        return new GoogleIap(application, key, crashReporting);
    }
}
