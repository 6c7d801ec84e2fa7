/*
 * Supplies a new CrashReporterImpl as the graph's CrashReporting, created once per graph.
 */
package pl.prisafen.lib.app.module;

import javax.inject.Singleton;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.crash.CrashReporterImpl;

public class CrashlyticsCrashReportingModule
{

    @Singleton
    CrashReporting provideCrashReporting()
    {
        return new CrashReporterImpl();
    }
}
