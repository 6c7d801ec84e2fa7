package pl.prisafen.lib.app.module;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.bus.Bus;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link Bus} instances
 * according to the bindings in
 * {@link OttoBusModule}.
 *
 * @see Provider
 */
public final class OttoBusModule$$ModuleAdapter$ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
  private final OttoBusModule module;


  public OttoBusModule$$ModuleAdapter$ProvideOttoBusProvidesAdapter(OttoBusModule module) {
    // True matches the @Singleton on provideOttoBus, so the graph keeps one Bus. There is no
    // attach because there are no dependencies.
    super("pl.prisafen.lib.bus.Bus", true, "pl.prisafen.lib.app.module.OttoBusModule", "provideOttoBus");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Bus get() {
    return module.provideOttoBus();
  }
}
