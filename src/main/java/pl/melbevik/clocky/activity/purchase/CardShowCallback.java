/*
 * ShowListener bound to one PurchaseActivity, built only through create. Each show event disables
 * that activity's purchase buttons, and nothing in this class enables them again.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.widget.card.notif.ShowListener;

final class CardShowCallback implements ShowListener
{
    private final PurchaseActivity activity;

    private CardShowCallback(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static ShowListener create(final PurchaseActivity activity)
    {
        return new CardShowCallback(activity);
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
