/*
 * Supplies a GoogleIap built from the application and the crash reporter alone, with a new
 * instance on each request.
 */
package pl.prisafen.lib.app.module;

import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.GoogleIap;
import pl.prisafen.lib.iap.Iap;

public class GoogleIapModule {
    Iap provideGoogleIap(BaseApplication application, CrashReporting crashReporting) {
        return new GoogleIap(application, crashReporting);
    }
}
