package pl.prisafen.lib.app.module.fake;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link FakeAnalyticsModule}.
 */
public final class FakeAnalyticsModule$$ModuleAdapter extends ModuleAdapter<FakeAnalyticsModule> {
  /**
   * Empty: nothing injected, nothing included.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public FakeAnalyticsModule$$ModuleAdapter() {
    // Complete, with no dependencies. Not overriding, so adding it beside another Analytics
    // binding would clash rather than replace it.
    super(FakeAnalyticsModule.class, injects, staticInjections, false /*overrides*/, includes, true /*complete*/, true /*library*/);
  }

  @Override
  public FakeAnalyticsModule newModule() {
    return new FakeAnalyticsModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, FakeAnalyticsModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.analytics.Analytics", new FakeAnalyticsModule$$ModuleAdapter$ProvideAnalyticsProvidesAdapter(module));
  }
}
