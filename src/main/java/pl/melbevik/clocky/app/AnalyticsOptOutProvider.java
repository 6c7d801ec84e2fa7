/*
 * A Dagger binding that answers requests for the AnalyticsOptOut-qualified Boolean by calling
 * AppModule.provideAnalyticsOptOut on each get.
 */
package pl.melbevik.clocky.app;

import dagger.internal.ProvidesBinding;

/**
 * A {@code Binding<Boolean>} for {@link AppModule#provideAnalyticsOptOut()}.
 */
@SuppressWarnings("all")
public final class AnalyticsOptOutProvider extends ProvidesBinding<Boolean>
    implements javax.inject.Provider<Boolean> {
  private final AppModule module;

  public AnalyticsOptOutProvider(AppModule module) {
    // This key must equal the one AppModule$$ModuleAdapter registers this binding under. The false
    // marks the binding as not a singleton, so every get calls the module again.
    super("@pl.prisafen.lib.app.module.qualifier.AnalyticsOptOut()/java.lang.Boolean", false, "pl.melbevik.clocky.app.AppModule", "provideAnalyticsOptOut");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public Boolean get() {
    return module.provideAnalyticsOptOut();
  }
}
