/*
 * Binds one boolean key of a SharedPreferences to a get and set pair. Reads fall back to the
 * default given at creation. Writes use commit when the commit flag is set, which writes
 * synchronously. Otherwise they use apply, which updates memory at once and writes in the
 * background. The three-argument factory always chooses apply.
 */
package pl.prisafen.lib.preference;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class BooleanPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean commit;
    private final boolean defaultValue;

    public static BooleanPreference create(SharedPreferences preferences, String key, boolean defaultValue) {
        return new BooleanPreference(preferences, key, defaultValue, false);
    }

    public static BooleanPreference create(SharedPreferences preferences, String key, boolean defaultValue, boolean commit) {
        return new BooleanPreference(preferences, key, defaultValue, commit);
    }

    private BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue, boolean commit) {
        this.key = key;
        this.commit = commit;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void set(boolean value) {
        SharedPreferences.Editor editor = preferences.edit().putBoolean(key, value);
        if (commit) editor.commit();
        else editor.apply();
    }
}
