/*
 * Binds one MainFragment to the sign-out preference, built only through create. Each click calls
 * onSignOutClick with the clicked preference, and its result tells the preference framework
 * whether the click was handled.
 */
package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener for the sign-out preference; returns whatever onSignOutClick returns.
 */
final class SignOutClickListener implements Preference.OnPreferenceClickListener {
    private final SettingsActivity.MainFragment fragment;

    private SignOutClickListener(SettingsActivity.MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity.MainFragment fragment) {
        return new SignOutClickListener(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return this.fragment.onSignOutClick(preference);
    }
}
