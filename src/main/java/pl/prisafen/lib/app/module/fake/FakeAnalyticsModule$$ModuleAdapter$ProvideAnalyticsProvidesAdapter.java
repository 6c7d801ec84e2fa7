package pl.prisafen.lib.app.module.fake;

import javax.inject.Provider;

import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.analytics.Analytics;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link Analytics} instances
 * according to the bindings in
 * {@link FakeAnalyticsModule}.
 *
 * @see Provider
 */
public final class FakeAnalyticsModule$$ModuleAdapter$ProvideAnalyticsProvidesAdapter extends ProvidesBinding<Analytics> implements Provider<Analytics> {
  private final FakeAnalyticsModule module;


  public FakeAnalyticsModule$$ModuleAdapter$ProvideAnalyticsProvidesAdapter(FakeAnalyticsModule module) {
    // True matches the @Singleton on provideAnalytics. There is no attach because the method has
    // no dependencies, so get needs no linking.
    super("pl.prisafen.lib.analytics.Analytics", true, "pl.prisafen.lib.app.module.fake.FakeAnalyticsModule", "provideAnalytics");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Analytics get() {
    return module.provideAnalytics();
  }
}
