/*
 * Exposes ClockyPreferencesModule's provider for the BooleanPreference under the
 * AccountCreatedOnServerPreference qualifier as a Dagger binding. attach resolves the
 * SharedPreferences binding, and get later hands that instance to the module method, so attach
 * must run before get.
 */
package pl.melbevik.clocky.app;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.preference.BooleanPreference;

public final class AccountCreatedOnServerPreferenceFactory extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final ClockyPreferencesModule clockyPreferencesModule;
    /**
     * Stays null until attach runs, so get fails if it is called first.
     */
    private Binding<SharedPreferences> sharedPreferencesProvider;

    public AccountCreatedOnServerPreferenceFactory(ClockyPreferencesModule clockyPreferencesModule) {
        // The key joins the qualifier and the type, so only requests carrying that qualifier reach
        // this binding; true marks it as a singleton.
        super("@pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference()/pl.prisafen.lib.preference.BooleanPreference", true, "pl.melbevik.clocky.app.ClockyPreferencesModule", "provideAccountCreatedOnServerPreference");
        this.clockyPreferencesModule = clockyPreferencesModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ClockyPreferencesModule.class, getClass().getClassLoader());
    }

    public BooleanPreference createAccountCreatedOnServerPreference() {
        return clockyPreferencesModule.provideAccountCreatedOnServerPreference(sharedPreferencesProvider.get());
    }

    @Override public BooleanPreference get() {
        return createAccountCreatedOnServerPreference();
    }
}
