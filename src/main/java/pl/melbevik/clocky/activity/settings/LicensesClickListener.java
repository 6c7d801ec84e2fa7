/*
 * Preference click listener bound to one MainFragment. A click goes through
 * callOnOpenSourceLicensesClick with the clicked preference, and its boolean result goes back to
 * the preference framework, where true marks the click as handled.
 */
package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener for the licenses preference. It goes through a static accessor because the
 * handler is private.
 */
final class LicensesClickListener implements Preference.OnPreferenceClickListener {
    private final SettingsActivity.MainFragment fragment;

    private LicensesClickListener(SettingsActivity.MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity.MainFragment fragment) {
        return new LicensesClickListener(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return SettingsActivity.MainFragment.callOnOpenSourceLicensesClick(this.fragment, preference);
    }
}
