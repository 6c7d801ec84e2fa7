package pl.prisafen.lib.app.module.fake;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.crash.CrashReporting;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link CrashReporting} instances
 * according to the bindings in
 * {@link FakeCrashReportingModule}.
 *
 * @see Provider
 */
public final class FakeCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter extends ProvidesBinding<CrashReporting> implements Provider<CrashReporting> {
  private final FakeCrashReportingModule module;


  public FakeCrashReportingModule$$ModuleAdapter$ProvideCrashReportingProvidesAdapter(FakeCrashReportingModule module) {
    // Not singleton, but every call returns NoOpCrashReporting.INSTANCE, so all injections see one
    // object. There is no attach because there are no dependencies.
    super("pl.prisafen.lib.crash.CrashReporting", false, "pl.prisafen.lib.app.module.fake.FakeCrashReportingModule", "provideCrashReporting");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public CrashReporting get() {
    return module.provideCrashReporting();
  }
}
