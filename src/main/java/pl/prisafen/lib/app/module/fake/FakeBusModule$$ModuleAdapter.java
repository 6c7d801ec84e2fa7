package pl.prisafen.lib.app.module.fake;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link FakeBusModule}.
 */
public final class FakeBusModule$$ModuleAdapter extends ModuleAdapter<FakeBusModule> {
  /**
   * Empty: no entry points or includes.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public FakeBusModule$$ModuleAdapter() {
    // Complete, with no dependencies. Not overriding, so it is a base Bus binding that an
    // overriding module for the same key replaces.
    super(FakeBusModule.class, injects, staticInjections, false /*overrides*/, includes, true /*complete*/, true /*library*/);
  }

  @Override
  public FakeBusModule newModule() {
    return new FakeBusModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, FakeBusModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.bus.Bus", new FakeBusModule$$ModuleAdapter$ProvideFakeBusProvidesAdapter(module));
  }
}
