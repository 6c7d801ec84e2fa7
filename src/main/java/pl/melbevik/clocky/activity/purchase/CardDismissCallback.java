package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.widget.card.notif.ShowListener;

final class CardDismissCallback implements ShowListener
{
    private final PurchaseActivity activity;

    private CardDismissCallback(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static ShowListener create(final PurchaseActivity activity)
    {
        return new CardDismissCallback(activity);
    }

    /**
     * This runs when a card is shown, not when one is dismissed.
     */
    @Override
    public void onShow()
    {
        // While a card is visible, the purchase buttons stay disabled.
        activity.disablePurchaseButtons();
    }
}
