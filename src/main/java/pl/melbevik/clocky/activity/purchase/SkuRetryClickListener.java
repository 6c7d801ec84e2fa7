/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onSkuRetryClick, so the retry handling for the SKU list stays in the activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class SkuRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private SkuRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new SkuRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onSkuRetryClick(v);
    }
}
