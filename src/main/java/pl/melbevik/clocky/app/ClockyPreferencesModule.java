package pl.melbevik.clocky.app;

import android.content.SharedPreferences;

import javax.inject.Singleton;

import pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference;
import pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.preference.StringPreference;

/**
 * Creates one preference object per key from the injected SharedPreferences, each under its own
 * qualifier. Each provider is a singleton, so callers share one object per key.
 */
public class ClockyPreferencesModule {
    private BaseApplication application;

    public ClockyPreferencesModule(final BaseApplication application) {
        this.application = application;
    }

    @Singleton @UserEmailPreference
    StringPreference provideUserEmailPreference(final SharedPreferences sharedPreferences) {
        // Defaults to null, so the account name is unset until the user email is stored under this
        // key.
        return StringPreference.create(sharedPreferences, "pref_key_pref_account_name", null, true);
    }

    @Singleton @AccountCreatedOnServerPreference
    BooleanPreference provideAccountCreatedOnServerPreference(final SharedPreferences sharedPreferences) {
        // Defaults to false until the account is recorded as created on the server.
        return BooleanPreference.create(sharedPreferences, "pref_key_account_created_on_server", false, true);
    }

    @Singleton @DontShowAgainHowToSetWatchFaceGearFit
    BooleanPreference provideDontShowAgainPreference(final SharedPreferences sharedPreferences) {
        // Uses the three-argument create, without the extra flag the two other preferences pass,
        // and defaults to false.
        return BooleanPreference.create(sharedPreferences, "pref_key_dont_show_how_to_set_watch_face_gear_fit", false);
    }
}
