/*
 * Click listener that forwards toolbar navigation taps to onToggleClick on the drawer activity,
 * which opens a closed drawer or closes an open one.
 */
package pl.prisafen.lib.activity.base;

import android.view.View;

final class DrawerToggleClickListener implements View.OnClickListener {

    private final AbstractNavigationDrawerActivity activity;

    private DrawerToggleClickListener(AbstractNavigationDrawerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AbstractNavigationDrawerActivity activity) {
        return new DrawerToggleClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onToggleClick(v);
    }

}
