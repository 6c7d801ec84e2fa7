package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link SharedPreferencesModule}.
 */
public final class SharedPreferencesModule$$ModuleAdapter extends ModuleAdapter<SharedPreferencesModule> {
  /**
   * Empty: no entry points, static injections or includes.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public SharedPreferencesModule$$ModuleAdapter() {
    // Not overriding, so a second non-overriding SharedPreferences binding in the graph would
    // clash with this one; incomplete because BaseApplication comes from elsewhere.
    super(SharedPreferencesModule.class, injects, staticInjections, false /*overrides*/, includes, false /*complete*/, true /*library*/);
  }

  @Override
  public SharedPreferencesModule newModule() {
    return new SharedPreferencesModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, SharedPreferencesModule module) {
    binder.contributeProvidesBinding("android.content.SharedPreferences", new SharedPreferencesModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter(module));
  }
}
