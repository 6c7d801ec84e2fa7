/*
 * Receives the outcome of an inventory query and passes the exception, the inventory and the
 * IapError argument unchanged to PurchaseActivity.handleInventoryResult, which decides what to do
 * with them; create is the only way to build one.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.prisafen.lib.iap.IapException;
import pl.prisafen.lib.iap.IapError;
import pl.prisafen.lib.iap.Inventory;
import pl.prisafen.lib.iap.OnQueryInventoryFinishedListener;

final class PurchaseListener implements OnQueryInventoryFinishedListener
{
    private final PurchaseActivity activity;

    private PurchaseListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static OnQueryInventoryFinishedListener create(final PurchaseActivity activity)
    {
        return new PurchaseListener(activity);
    }

    @Override
    public void onQueryInventoryFinished(final IapException error, final Inventory inventory, final IapError purchase)
    {
        activity.handleInventoryResult(error, inventory, purchase);
    }
}
