/*
 * Receives the outcome of an inventory query; both shown implementations deliver it on the main
 * thread.
 */
package pl.prisafen.lib.iap;

/**
 * On success inventory is set and error is null; on failure error is the failed result.
 */
public interface OnQueryInventoryFinishedListener {
    void onQueryInventoryFinished(IapException result, Inventory inventory, IapError error);
}
