package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link GoogleIapModule}.
 */
public final class GoogleIapModule$$ModuleAdapter extends ModuleAdapter<GoogleIapModule> {
  /**
   * Empty: no entry points, static injections or included modules.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public GoogleIapModule$$ModuleAdapter() {
    // Overrides lets this replace another Iap binding; incomplete since BaseApplication and
    // CrashReporting come from elsewhere.
    super(GoogleIapModule.class, injects, staticInjections, true /*overrides*/, includes, false /*complete*/, true /*library*/);
  }

  @Override
  public GoogleIapModule newModule() {
    return new GoogleIapModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, GoogleIapModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.iap.Iap", new GoogleIapModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter(module));
  }
}
