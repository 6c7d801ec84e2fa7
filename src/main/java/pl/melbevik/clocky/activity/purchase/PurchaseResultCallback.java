package pl.melbevik.clocky.activity.purchase;

import e.h_2;
import pl.prisafen.lib.iap.Purchase;

/**
 * Holds the activity and the Purchase together so the coin credit is tied to this purchase.
 */
final class PurchaseResultCallback implements e.b_2 {
    private final PurchaseActivity activity;

    private final Purchase iapHelper;

    private PurchaseResultCallback(final PurchaseActivity activity, final Purchase iapHelper) {
        this.activity = activity;
        this.iapHelper = iapHelper;
    }

    public static e.b_2 create(final PurchaseActivity activity, final Purchase iapHelper) {
        return new PurchaseResultCallback(activity, iapHelper);
    }

    @Override
    public void aI(final Object result) {
        // The result must be an h_2; any other type throws ClassCastException here.
        PurchaseActivity.addCoinsForPurchase(activity, iapHelper, (h_2) result);
    }
}
