/*
 * Guava Predicate bound to one Inventory: a SkuDetails input passes when
 * PurchaseActivity.hasPurchase reports a purchase for it in that inventory; the inventory is fixed
 * at creation, so a newer query needs a new filter.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.prisafen.lib.iap.Inventory;
import pl.prisafen.lib.iap.SkuDetails;

final class PurchasedItemFilter implements com.google.common.base.Predicate
{
    private final Inventory inventory;

    private PurchasedItemFilter(final Inventory inventory)
    {
        this.inventory = inventory;
    }

    public static com.google.common.base.Predicate create(final Inventory inventory)
    {
        return new PurchasedItemFilter(inventory);
    }

    @Override
    public boolean apply(final Object input)
    {
        return PurchaseActivity.hasPurchase(inventory, (SkuDetails) input);
    }
}
