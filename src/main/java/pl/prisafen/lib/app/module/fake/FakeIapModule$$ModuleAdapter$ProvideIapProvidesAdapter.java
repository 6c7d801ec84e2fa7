package pl.prisafen.lib.app.module.fake;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.iap.Iap;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link Iap} instances
 * according to the bindings in
 * {@link FakeIapModule}.
 *
 * @see Provider
 */
public final class FakeIapModule$$ModuleAdapter$ProvideIapProvidesAdapter extends ProvidesBinding<Iap> implements Provider<Iap> {
  private final FakeIapModule module;


  public FakeIapModule$$ModuleAdapter$ProvideIapProvidesAdapter(FakeIapModule module) {
    // False: not cached, though get always returns FakeIap.INSTANCE. There is no attach because
    // provideIap takes no arguments.
    super("pl.prisafen.lib.iap.Iap", false, "pl.prisafen.lib.app.module.fake.FakeIapModule", "provideIap");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Iap get() {
    return module.provideIap();
  }
}
