/*
 * Click listener that forwards taps on the drawer's profile header to onHeaderClick, which opens
 * the profile screen when the activity supplies an intent for it.
 */
package pl.prisafen.lib.activity.base;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {

    private final AbstractNavigationDrawerActivity activity;

    private HeaderClickListener(AbstractNavigationDrawerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AbstractNavigationDrawerActivity activity) {
        return new HeaderClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onHeaderClick(v);
    }

}
