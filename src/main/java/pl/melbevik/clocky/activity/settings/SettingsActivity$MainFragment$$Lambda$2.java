package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener for the licenses preference. It goes through a static accessor because the
 * handler is private.
 */
final /* synthetic */ class SettingsActivity$MainFragment$$Lambda$2 implements Preference.OnPreferenceClickListener {
    private final SettingsActivity$MainFragment fragment;

    private SettingsActivity$MainFragment$$Lambda$2(SettingsActivity$MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity$MainFragment fragment) {
        return new SettingsActivity$MainFragment$$Lambda$2(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return SettingsActivity$MainFragment.callOnOpenSourceLicensesClick(this.fragment, preference);
    }
}
