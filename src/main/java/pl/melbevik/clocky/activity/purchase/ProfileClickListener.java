/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onProfileClick, so the activity alone decides what a profile click does.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private ProfileClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new ProfileClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onProfileClick(v);
    }
}
