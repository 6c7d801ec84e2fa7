package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link OttoBusModule}.
 */
public final class OttoBusModule$$ModuleAdapter extends ModuleAdapter<OttoBusModule> {
  /**
   * Empty: no entry points or includes.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public OttoBusModule$$ModuleAdapter() {
    // Complete, since provideOttoBus needs nothing from other modules; overrides lets this Bus
    // replace another with the same key.
    super(OttoBusModule.class, injects, staticInjections, true /*overrides*/, includes, true /*complete*/, true /*library*/);
  }

  @Override
  public OttoBusModule newModule() {
    return new OttoBusModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, OttoBusModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.bus.Bus", new OttoBusModule$$ModuleAdapter$ProvideOttoBusProvidesAdapter(module));
  }
}
