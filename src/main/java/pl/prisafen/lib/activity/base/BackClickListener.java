/*
 * Click listener that forwards toolbar navigation taps to onBackClick on the drawer activity,
 * which finishes it; the static factory hides the constructor.
 */
package pl.prisafen.lib.activity.base;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final AbstractNavigationDrawerActivity activity;

    private BackClickListener(AbstractNavigationDrawerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AbstractNavigationDrawerActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }

}
