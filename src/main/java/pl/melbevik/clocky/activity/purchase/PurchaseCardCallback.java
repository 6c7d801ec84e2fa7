/*
 * Wraps a ConnectedListener so that a notification card is dismissed when connectivity returns:
 * onConnected hides the card first and then calls the wrapped owner, so the owner always runs with
 * the card already hidden.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.prisafen.lib.connectivity.ConnectedListener;

final class PurchaseCardCallback implements ConnectedListener
{
    private final ConnectedListener owner;

    private final NotifCardView card;

    private PurchaseCardCallback(final ConnectedListener owner, final NotifCardView card)
    {
        this.owner = owner;
        this.card = card;
    }

    public static ConnectedListener create(final ConnectedListener owner, final NotifCardView card)
    {
        return new PurchaseCardCallback(owner, card);
    }

    @Override
    public void onConnected()
    {
        // Hides this card, then hands the reconnect to the owner.
        card.hide();
        owner.onConnected();
    }
}
