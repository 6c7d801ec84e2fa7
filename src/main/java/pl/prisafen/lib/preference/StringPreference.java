/*
 * Binds one string key of a SharedPreferences to getValue and setValue. The default and the choice
 * between commit (synchronous) and apply (background write) are fixed at creation.
 */
package pl.prisafen.lib.preference;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean commit;
    private final String defaultValue;

    public static StringPreference create(SharedPreferences preferences, String key, String defaultValue, boolean commit) {
        return new StringPreference(preferences, key, defaultValue, commit);
    }

    private StringPreference(SharedPreferences preferences, String key, String defaultValue, boolean commit) {
        this.key = key;
        this.commit = commit;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void setValue(String value) {
        // A null value removes the key, so getValue then returns the default again.
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        if(commit) editor.commit();
        else editor.apply();
    }

}
