package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.prisafen.lib.connectivity.ConnectedListener;

final class PurchaseCardCallback implements ConnectedListener
{
    private final PurchaseActivity$1 owner;

    private final NotifCardView card;

    private PurchaseCardCallback(final PurchaseActivity$1 owner, final NotifCardView card)
    {
        this.owner = owner;
        this.card = card;
    }

    public static ConnectedListener create(final PurchaseActivity$1 owner, final NotifCardView card)
    {
        return new PurchaseCardCallback(owner, card);
    }

    @Override
    public void onConnected()
    {
        // Hands both the owner and this card to the static handler, so every card needs its own
        // callback.
        PurchaseActivity$1.onCardConnected(owner, card);
    }
}
