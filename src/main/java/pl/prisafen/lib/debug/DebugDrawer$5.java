package pl.prisafen.lib.debug;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen adapter position under the log level key with apply(). A cleared selection
 * leaves the stored value untouched.
 */
class DebugDrawer$5 implements AdapterView.OnItemSelectedListener {
    final DebugDrawer drawer;
    final SharedPreferences sp;

    DebugDrawer$5(DebugDrawer drawer, SharedPreferences preferences) {
        this.drawer = drawer;
        sp = preferences;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pref_key_network_log_level", position);
        editor.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
