/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onSetupUnknownErrorClick, so the button's handling stays in the activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class ErrorRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private ErrorRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new ErrorRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onSetupUnknownErrorClick(v);
    }
}
