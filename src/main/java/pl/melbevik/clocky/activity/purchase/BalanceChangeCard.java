/*
 * Notification card that shows a fixed layout resource; the constructor passes context and tag
 * unchanged to NotifCardView, and getLayout names the layout the card inflates.
 */
package pl.melbevik.clocky.activity.purchase;

import android.content.Context;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;

/**
 * Card notifying the user that their balance has changed.
 */
public class BalanceChangeCard extends NotifCardView
{
    public BalanceChangeCard(final Context context, final String tag)
    {
        super(context, tag);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.card_notif_balance_change;
    }
}
