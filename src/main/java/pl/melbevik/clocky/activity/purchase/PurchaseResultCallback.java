/*
 * Rx OnSubscribe holding one Purchase: each subscription calls
 * PurchaseActivity.addCoinsForPurchase with that Purchase and the subscribing Subscriber, so the
 * work runs on the subscribing thread and runs again for every new subscriber.
 */
package pl.melbevik.clocky.activity.purchase;

import rx.Subscriber;
import pl.prisafen.lib.iap.Purchase;

final class PurchaseResultCallback implements rx.Observable.OnSubscribe {
    private final PurchaseActivity activity;

    private final Purchase iapHelper;

    private PurchaseResultCallback(final PurchaseActivity activity, final Purchase iapHelper) {
        this.activity = activity;
        this.iapHelper = iapHelper;
    }

    public static rx.Observable.OnSubscribe create(final PurchaseActivity activity, final Purchase iapHelper) {
        return new PurchaseResultCallback(activity, iapHelper);
    }

    @Override
    public void call(final Object result) {
        // The result must be an Subscriber; any other type throws ClassCastException here.
        activity.addCoinsForPurchase(iapHelper, (Subscriber) result);
    }
}
