/*
 * Supplies the application's default SharedPreferences, looked up with the injected
 * BaseApplication as the Context.
 */
package pl.prisafen.lib.app.module;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import pl.prisafen.lib.app.BaseApplication;

public class SharedPreferencesModule {
    SharedPreferences provideSharedPreferences(BaseApplication application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
