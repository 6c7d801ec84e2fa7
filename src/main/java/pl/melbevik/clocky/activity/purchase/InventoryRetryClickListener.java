/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onInventoryErrorClick, so the retry handling for an inventory error stays in
 * the activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class InventoryRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private InventoryRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new InventoryRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onInventoryErrorClick(v);
    }
}
