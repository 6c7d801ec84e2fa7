/*
 * Click handler for a secondary drawer row: it starts the item's intent and closes the drawer.
 */
package pl.prisafen.lib.activity.base;

import android.view.View;

/**
 * Click on a secondary drawer row.
 */
final class SecondaryItemClickListener implements View.OnClickListener {

    private final NavigationItem item;
    private final AbstractNavigationDrawerActivity activity;

    private SecondaryItemClickListener(NavigationItem item, AbstractNavigationDrawerActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    public static View.OnClickListener create(NavigationItem item, AbstractNavigationDrawerActivity activity) {
        return new SecondaryItemClickListener(item, activity);
    }

    // Leaves the checked row unchanged, unlike PRIMARY.
    @Override
    public void onClick(View view) {
        // The intent is built from the item on every click, so nothing about it is cached between
        // clicks.
        activity.launchIntent(item.createIntent(activity));
        activity.closeDrawer();
    }

}
