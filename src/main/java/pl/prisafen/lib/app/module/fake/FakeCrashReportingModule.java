/*
 * Binds CrashReporting to the shared NoOpCrashReporting.INSTANCE, so every consumer gets the same
 * object.
 */
package pl.prisafen.lib.app.module.fake;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.crash.NoOpCrashReporting;

public final class FakeCrashReportingModule {
    CrashReporting provideCrashReporting() {
        return NoOpCrashReporting.INSTANCE;
    }
}
