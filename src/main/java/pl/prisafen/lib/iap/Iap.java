/*
 * The contract shared by GoogleIap and FakeIap, so the app can swap a real billing client for one
 * that reports billing as unavailable.
 */
package pl.prisafen.lib.iap;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;
import java.util.List;

import pl.prisafen.lib.iap.google.GoogleIapException;

/**
 * In-app billing as the app sees it: setup, inventory, the purchase flow and consumption.
 */
public interface Iap {

    void startSetup(OnIapSetupFinishedListener listener);

    /**
     * True when the result belongs to this helper's purchase flow; its listener has then been
     * called.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    IapResponse getResponse(Intent data);

    /**
     * moreSkus adds products to the details query; the one-argument form queries details with no
     * extra SKUs.
     */
    void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, OnQueryInventoryFinishedListener listener);

    void queryInventoryAsync(OnQueryInventoryFinishedListener listener);

    /**
     * Blocking; call it off the main thread.
     */
    Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IapException;

    void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIapPurchaseFinishedListener listener, String extraData);

    /**
     * Throws GoogleIapException, so callers handle the Google type even behind this interface.
     */
    void consume(Purchase purchase) throws GoogleIapException;

    boolean isTestSku(String sku);

    Collection<? extends SkuDetails> getTestSkuDetails();

    void dispose();
}
