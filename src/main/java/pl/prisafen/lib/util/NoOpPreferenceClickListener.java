/*
 * A single shared preference click listener that forwards to AndroidUtils.onNoOpPreferenceClick
 * and returns its false, so every click is reported as unhandled; the private constructor allows
 * only one instance.
 */
package pl.prisafen.lib.util;

import android.preference.Preference;

final class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {

    private static final NoOpPreferenceClickListener INSTANCE = new NoOpPreferenceClickListener();

    private NoOpPreferenceClickListener() {
    }

    public static Preference.OnPreferenceClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return AndroidUtils.onNoOpPreferenceClick(preference);
    }
}
