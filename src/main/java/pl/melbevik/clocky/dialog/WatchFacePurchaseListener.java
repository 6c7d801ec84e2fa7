/*
 * Host activity callback WatchFacePurchaseDialog invokes on a buy click, before it dismisses
 * itself.
 */
package pl.melbevik.clocky.dialog;

public interface WatchFacePurchaseListener {

    void onPurchaseConfirmed();
}
