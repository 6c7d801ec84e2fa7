/*
 * Click listener, built through create, that forwards each click and its view to
 * PurchaseActivity.onVerificationFailedClick, so the retry handling for a failed verification
 * stays in the activity.
 */
package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class FailedRetryClickListener implements View.OnClickListener
{
    private final PurchaseActivity activity;

    private FailedRetryClickListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PurchaseActivity activity)
    {
        return new FailedRetryClickListener(activity);
    }

    @Override
    public void onClick(final View v)
    {
        activity.onVerificationFailedClick(v);
    }
}
