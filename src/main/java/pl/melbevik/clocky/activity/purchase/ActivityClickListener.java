package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener
{
    private final PurchaseActivity$1 owner;

    private ActivityClickListener(final PurchaseActivity$1 owner)
    {
        this.owner = owner;
    }

    public static View.OnClickListener create(final PurchaseActivity$1 owner)
    {
        return new ActivityClickListener(owner);
    }

    @Override
    public void onClick(final View v)
    {
        // Sends card button clicks to the PurchaseActivity$1 owner, not to the activity.
        owner.onCardButtonClick(v);
    }
}
