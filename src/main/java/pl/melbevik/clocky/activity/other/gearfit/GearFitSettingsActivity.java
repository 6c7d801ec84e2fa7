/*
 * Acts as a pass-through screen: when created, it opens ExplorerActivity in MY_WATCH_FACES mode
 * and then finishes at once, showing nothing of its own.
 */
package pl.melbevik.clocky.activity.other.gearfit;

import android.content.Intent;
import android.os.Bundle;

import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerType;

/**
 * Opens the explorer with the user's watch faces and closes itself.
 */
public class GearFitSettingsActivity extends ClockyBaseActivity {
    @Override protected int getLayoutResId() {
        return 0;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ExplorerActivity.class);
        intent.putExtra("key_extra_explorer_type", ExplorerType.MY_WATCH_FACES);

        startActivity(intent);
        // Finishing right after starting the explorer keeps this activity off the back stack, so
        // Back from the explorer skips it.
        finish();
    }
}
