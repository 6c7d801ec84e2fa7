/*
 * A single shared click listener whose onClick forwards to AndroidUtils.onNoOpClick, which does
 * nothing; the private constructor allows only one instance.
 */
package pl.prisafen.lib.util;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.onNoOpClick(v);
    }
}
