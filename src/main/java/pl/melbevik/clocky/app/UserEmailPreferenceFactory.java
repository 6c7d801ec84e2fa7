/*
 * Provides the StringPreference under the UserEmailPreference qualifier, which both
 * EndpointFactory and GoogleAccountCredentialFactory request. attach links SharedPreferences, and
 * get passes it to ClockyPreferencesModule.provideUserEmailPreference.
 */
package pl.melbevik.clocky.app;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.preference.StringPreference;

public final class UserEmailPreferenceFactory extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final ClockyPreferencesModule clockyPreferencesModule;
    private Binding<SharedPreferences> sharedPreferencesProvider;

    public UserEmailPreferenceFactory(ClockyPreferencesModule clockyPreferencesModule) {
        // The qualifier string must stay identical to the keys the consumers request, or they will
        // not resolve to this binding.
        super("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", true, "pl.melbevik.clocky.app.ClockyPreferencesModule", "provideUserEmailPreference");
        this.clockyPreferencesModule = clockyPreferencesModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ClockyPreferencesModule.class, getClass().getClassLoader());
    }

    public StringPreference createUserEmailPreference() {
        return clockyPreferencesModule.provideUserEmailPreference(sharedPreferencesProvider.get());
    }

    @Override public StringPreference get() {
        return createUserEmailPreference();
    }
}
