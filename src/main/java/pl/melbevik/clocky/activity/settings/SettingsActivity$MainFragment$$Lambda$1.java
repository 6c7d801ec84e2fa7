package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener for the sign-out preference; returns whatever onSignOutClick returns.
 */
final /* synthetic */ class SettingsActivity$MainFragment$$Lambda$1 implements Preference.OnPreferenceClickListener {
    private final SettingsActivity$MainFragment fragment;

    private SettingsActivity$MainFragment$$Lambda$1(SettingsActivity$MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity$MainFragment fragment) {
        return new SettingsActivity$MainFragment$$Lambda$1(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return this.fragment.onSignOutClick(preference);
    }
}
