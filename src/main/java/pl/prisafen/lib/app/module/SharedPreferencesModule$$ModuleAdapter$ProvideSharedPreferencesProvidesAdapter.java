/*
 * Exposes the module's SharedPreferences factory to the graph: attach resolves the BaseApplication
 * binding, and each get passes the application to provideSharedPreferences. The binding field is
 * null until attach runs, so calling get before attach would fail.
 */
package pl.prisafen.lib.app.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.app.BaseApplication;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link SharedPreferences} instances
 * according to the bindings in
 * {@link SharedPreferencesModule}.
 *
 * @see Provider
 */
public final class SharedPreferencesModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
  private final SharedPreferencesModule module;

  private Binding<BaseApplication> applicationProvider;

  public SharedPreferencesModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter(SharedPreferencesModule module) {
    // Not marked singleton, so the graph keeps no cached result and calls the provider method on
    // every get.
    super("android.content.SharedPreferences", false, "pl.prisafen.lib.app.module.SharedPreferencesModule", "provideSharedPreferences");
    this.module = module;
    // Library bindings are exempt from Dagger's unused-binding check.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    applicationProvider = (Binding<BaseApplication>)linker.requestBinding("pl.prisafen.lib.app.BaseApplication", SharedPreferencesModule.class, getClass().getClassLoader());
  }

  @Override
  public SharedPreferences get() {
    return module.provideSharedPreferences(applicationProvider.get());
  }
}
