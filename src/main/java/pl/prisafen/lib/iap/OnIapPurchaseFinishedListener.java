/*
 * Receives the end of a purchase flow from an Iap.
 */
package pl.prisafen.lib.iap;

/**
 * purchase is null unless result is a success.
 */
public interface OnIapPurchaseFinishedListener {
    void onIapPurchaseFinished(IapException result, Purchase purchase);
}
