package pl.melbevik.clocky.activity.purchase;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener
{
    private final View.OnClickListener owner;

    private ActivityClickListener(final View.OnClickListener owner)
    {
        this.owner = owner;
    }

    public static View.OnClickListener create(final View.OnClickListener owner)
    {
        return new ActivityClickListener(owner);
    }

    @Override
    public void onClick(final View v)
    {
        // Sends card button clicks to the owner listener, not to the activity.
        owner.onClick(v);
    }
}
