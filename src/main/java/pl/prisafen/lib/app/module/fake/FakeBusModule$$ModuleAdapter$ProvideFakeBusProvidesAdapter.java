package pl.prisafen.lib.app.module.fake;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.bus.Bus;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link Bus} instances
 * according to the bindings in
 * {@link FakeBusModule}.
 *
 * @see Provider
 */
public final class FakeBusModule$$ModuleAdapter$ProvideFakeBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
  private final FakeBusModule module;


  public FakeBusModule$$ModuleAdapter$ProvideFakeBusProvidesAdapter(FakeBusModule module) {
    // False: not cached by the graph, yet get always returns NullBus.INSTANCE, so injections share
    // it anyway.
    super("pl.prisafen.lib.bus.Bus", false, "pl.prisafen.lib.app.module.fake.FakeBusModule", "provideFakeBus");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Bus get() {
    return module.provideFakeBus();
  }
}
