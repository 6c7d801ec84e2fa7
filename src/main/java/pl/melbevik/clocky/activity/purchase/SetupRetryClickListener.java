/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onSetupErrorClick, so the retry handling for a setup error stays in the
 * activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class SetupRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private SetupRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new SetupRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onSetupErrorClick(v);
    }
}
