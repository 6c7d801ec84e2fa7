/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onInventoryUnknownErrorClick, so the retry handling for the notification card
 * stays in the activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class NotifRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private NotifRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new NotifRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onInventoryUnknownErrorClick(v);
    }
}
