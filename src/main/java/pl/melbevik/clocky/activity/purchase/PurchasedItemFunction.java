/*
 * Guava Function bound to one Inventory that maps each SkuDetails to the value
 * PurchaseActivity.getPurchase returns for it; PurchasedItemFilter asks hasPurchase for the same
 * pair, while this class returns the looked-up value.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.prisafen.lib.iap.Inventory;
import pl.prisafen.lib.iap.SkuDetails;

final class PurchasedItemFunction implements com.google.common.base.Function
{
    private final Inventory inventory;

    private PurchasedItemFunction(final Inventory inventory)
    {
        this.inventory = inventory;
    }

    public static com.google.common.base.Function create(final Inventory inventory)
    {
        return new PurchasedItemFunction(inventory);
    }

    @Override
    public Object apply(final Object input)
    {
        return PurchaseActivity.getPurchase(inventory, (SkuDetails) input);
    }
}
