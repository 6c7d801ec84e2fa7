/*
 * An Iap for builds with no billing, as a single enum constant so it needs no construction. Setup
 * and the asynchronous inventory query answer through the main looper rather than inside the
 * caller's call, while the synchronous calls fail at once.
 */
package pl.prisafen.lib.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Billing that is never there: setup and queries answer BILLING_UNAVAILABLE, a purchase flow ends
 * unpaid (USER_CANCELED), and nothing is ever owned.
 */
public enum FakeIap implements Iap {
    INSTANCE;

    /**
     * Message shared by every unavailable-billing result this class reports.
     */
    private static final String UNAVAILABLE = "No billing in this build";

    @Override
    public void startSetup(OnIapSetupFinishedListener listener) {
        // Answered later on the main thread, as a real setup would be.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onIapSetupFinished(new IapException(IapResponse.BILLING_UNAVAILABLE.name(), UNAVAILABLE)));
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is ever claimed, so callers fall through to their own result handling.
        return false;
    }

    /**
     * No purchase flow of its own ever runs, so no result is a billing one.
     */
    @Override
    public IapResponse getResponse(Intent data) {
        return IapResponse.UNKNOWN_ERROR;
    }

    @Override
    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, OnQueryInventoryFinishedListener listener) {
        IapError error = new IapError(IapResponse.BILLING_UNAVAILABLE.name(), UNAVAILABLE);
        // The same IapError is passed as result and as error, with a null inventory, which is the
        // failure shape the inventory listener describes.
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryInventoryFinished(error, null, error));
    }

    @Override
    public void queryInventoryAsync(OnQueryInventoryFinishedListener listener) {
        queryInventoryAsync(true, null, listener);
    }

    @Override
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IapException {
        throw new IapError(IapResponse.BILLING_UNAVAILABLE.name(), UNAVAILABLE);
    }

    @Override
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIapPurchaseFinishedListener listener, String extraData) {
        // Called at once on the caller's thread, unlike setup and the inventory query.
        listener.onIapPurchaseFinished(new IapException(IapResponse.USER_CANCELED.name(), "Not paid: " + sku), null);
    }

    @Override
    public void consume(Purchase purchase) {
        // Since no purchase can come from this class, any purchase passed here is rejected.
        throw new IllegalArgumentException("Not owned: " + purchase);
    }

    @Override
    public boolean isTestSku(String sku) {
        return false;
    }

    @Override
    public Collection<? extends SkuDetails> getTestSkuDetails() {
        return Collections.emptyList();
    }

    @Override
    public void dispose() {
    }
}
