/*
 * Click handler for a primary drawer row: it builds the row item's intent, marks the row checked
 * by its position, starts the intent and closes the drawer.
 */
package pl.prisafen.lib.activity.base;

import android.content.Intent;
import android.view.View;

/**
 * Click on a primary drawer row.
 */
final class PrimaryItemClickListener implements View.OnClickListener {

    private final NavigationItem item;
    private final AbstractNavigationDrawerActivity activity;
    /**
     * Index passed to setCheckedItem; it has to be the row's position in the drawer, or a
     * different row shows as checked.
     */
    private final int position;

    private PrimaryItemClickListener(NavigationItem item, AbstractNavigationDrawerActivity activity, int position) {
        this.item = item;
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(NavigationItem item, AbstractNavigationDrawerActivity activity, int position) {
        return new PrimaryItemClickListener(item, activity, position);
    }

    // Check the row first, then launch, then close, so the drawer closes showing the new
    // selection.
    @Override
    public void onClick(View view) {
        final Intent intent = item.createIntent(activity);
        activity.setCheckedItem(position);
        activity.launchIntent(intent);
        activity.closeDrawer();
    }

}
