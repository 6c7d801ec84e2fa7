/*
 * Registers FakeCrashReportingModule's CrashReporting provider and creates the module instance
 * that this provider calls. It includes no other modules and declares no entry points or static
 * injections.
 */
package pl.prisafen.lib.app.module.fake;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link FakeCrashReportingModule}.
 */
public final class FakeCrashReportingModule$$ModuleAdapter extends ModuleAdapter<FakeCrashReportingModule> {
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public FakeCrashReportingModule$$ModuleAdapter() {
    // complete is true because the provider needs no other bindings; overrides is false, so a
    // second CrashReporting binding elsewhere in the graph would conflict with this one instead of
    // replacing it.
    super(FakeCrashReportingModule.class, injects, staticInjections, false /*overrides*/, includes, true /*complete*/, true /*library*/);
  }

  @Override
  public FakeCrashReportingModule newModule() {
    return new FakeCrashReportingModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, FakeCrashReportingModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.crash.CrashReporting", new FakeCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter(module));
  }
}
