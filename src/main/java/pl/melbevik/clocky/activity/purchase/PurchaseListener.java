package pl.melbevik.clocky.activity.purchase;

import pl.prisafen.lib.iap.IapException;
import pl.prisafen.lib.iap.IapResultListener;
import pl.prisafen.lib.iap.Inventory;
import pl.prisafen.lib.iap.PurchaseInfo;

final class PurchaseListener implements IapResultListener
{
    private final PurchaseActivity activity;

    private PurchaseListener(final PurchaseActivity activity)
    {
        this.activity = activity;
    }

    public static IapResultListener create(final PurchaseActivity activity)
    {
        return new PurchaseListener(activity);
    }

    @Override
    public void onPurchaseResult(final IapException error, final Inventory inventory, final PurchaseInfo purchase)
    {
        // Passes error, inventory and purchase on unchanged; none of them is checked for null
        // here.
        activity.handleInventoryResult(error, inventory, purchase);
    }
}
