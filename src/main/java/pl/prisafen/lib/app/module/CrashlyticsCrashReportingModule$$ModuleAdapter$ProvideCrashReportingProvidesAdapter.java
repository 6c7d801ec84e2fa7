/*
 * Binds the CrashReporting key to CrashlyticsCrashReportingModule.provideCrashReporting as a
 * singleton library binding. It needs no attach step because the provider method takes no
 * arguments, so get simply calls the module.
 */
package pl.prisafen.lib.app.module;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.crash.CrashReporting;

public final class CrashlyticsCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter extends ProvidesBinding<CrashReporting> implements Provider<CrashReporting> {
    private final CrashlyticsCrashReportingModule module;

    public CrashlyticsCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter(CrashlyticsCrashReportingModule module) {
        super("pl.prisafen.lib.crash.CrashReporting", /* singleton */ true, "pl.prisafen.lib.app.module.CrashlyticsCrashReportingModule", "provideCrashReporting");
        this.module = module;
        setLibrary(true);
    }

    @Override public CrashReporting get() {
        return module.provideCrashReporting();
    }
}
