/*
 * Preference click listener bound to one MainFragment through create. Each click calls
 * onTryNewVersionClick with the clicked preference and returns its boolean to the framework as
 * whether the click was handled.
 */
package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener that forwards to onTryNewVersionClick, which opens the confirmation dialog.
 */
final class TryNewVersionClickListener implements Preference.OnPreferenceClickListener {
    private final SettingsActivity.MainFragment fragment;

    private TryNewVersionClickListener(SettingsActivity.MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity.MainFragment fragment) {
        return new TryNewVersionClickListener(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return this.fragment.onTryNewVersionClick(preference);
    }
}
