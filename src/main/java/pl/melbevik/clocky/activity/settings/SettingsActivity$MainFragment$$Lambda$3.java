package pl.melbevik.clocky.activity.settings;

import android.preference.Preference;

/**
 * Click listener that forwards to onTryNewVersionClick, which opens the confirmation dialog.
 */
final /* synthetic */ class SettingsActivity$MainFragment$$Lambda$3 implements Preference.OnPreferenceClickListener {
    private final SettingsActivity$MainFragment fragment;

    private SettingsActivity$MainFragment$$Lambda$3(SettingsActivity$MainFragment fragment) {
        this.fragment = fragment;
    }

    public static Preference.OnPreferenceClickListener create(SettingsActivity$MainFragment fragment) {
        return new SettingsActivity$MainFragment$$Lambda$3(fragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return this.fragment.onTryNewVersionClick(preference);
    }
}
