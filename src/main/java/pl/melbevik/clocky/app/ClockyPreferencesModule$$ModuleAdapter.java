/*
 * A Dagger manifest for ClockyPreferencesModule. It registers the three qualified preference
 * bindings under their key strings and includes AppModule, so those bindings share a graph with
 * AppModule's.
 */
package pl.melbevik.clocky.app;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the provider methods of {@link ClockyPreferencesModule}.
 */
@SuppressWarnings("unused")
public final class ClockyPreferencesModule$$ModuleAdapter extends ModuleAdapter<ClockyPreferencesModule> {
  /**
   * Empty: this module declares no classes of its own to inject and only contributes bindings.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  /**
   * Including AppModule brings in AppModule's own includes as well.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
    AppModule.class, 
  };

  public ClockyPreferencesModule$$ModuleAdapter() {
    super(ClockyPreferencesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, ClockyPreferencesModule module) {
    // The qualifier in each key separates the two BooleanPreference bindings, which share a type.
    map.contributeProvidesBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", new UserEmailPreferenceFactory(module));
    map.contributeProvidesBinding("@pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference()/pl.prisafen.lib.preference.BooleanPreference", new AccountCreatedOnServerPreferenceFactory(module));
    map.contributeProvidesBinding("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", new DontShowAgainHowToSetWatchFaceGearFitFactory(module));
  }
}
