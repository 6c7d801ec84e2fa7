/*
 * Describes CrashlyticsCrashReportingModule to the Dagger graph: it creates the module instance
 * and contributes its one CrashReporting binding.
 */
package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class CrashlyticsCrashReportingModule$$ModuleAdapter extends ModuleAdapter<CrashlyticsCrashReportingModule> {
    private static final String[] INJECTS = {  };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public CrashlyticsCrashReportingModule$$ModuleAdapter() {
        // There are no entry points, static injections or includes. The flags mark the module as
        // overriding, complete and a library, so its CrashReporting binding replaces a same-key
        // binding from a non-overriding module.
        super(CrashlyticsCrashReportingModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, true);
    }

    @Override public CrashlyticsCrashReportingModule newModule() {
        return new CrashlyticsCrashReportingModule();
    }

    @Override public void getBindings(BindingsGroup binder, CrashlyticsCrashReportingModule module) {
        binder.contributeProvidesBinding("pl.prisafen.lib.crash.CrashReporting", new CrashlyticsCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter(module));
    }
}
