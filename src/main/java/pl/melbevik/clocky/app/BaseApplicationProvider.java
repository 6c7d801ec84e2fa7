/*
 * A Dagger binding that answers requests for BaseApplication by returning the application held in
 * AppModule on each get.
 */
package pl.melbevik.clocky.app;

import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.app.BaseApplication;

/**
 * A {@code Binding<BaseApplication>} for {@link AppModule#provideBaseApplication()}.
 */
@SuppressWarnings("all")
public final class BaseApplicationProvider extends ProvidesBinding<BaseApplication>
    implements javax.inject.Provider<BaseApplication> {
  private final AppModule module;

  public BaseApplicationProvider(AppModule module) {
    // This key matches the one AppModule$$ModuleAdapter uses. The false marks it as not a
    // singleton, although the module returns the same stored instance every time.
    super("pl.prisafen.lib.app.BaseApplication", false, "pl.melbevik.clocky.app.AppModule", "provideBaseApplication");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public BaseApplication get() {
    return module.provideBaseApplication();
  }
}
