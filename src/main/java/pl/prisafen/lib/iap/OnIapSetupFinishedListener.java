/*
 * Receives the outcome of Iap.startSetup; failures arrive as a result, never thrown.
 */
package pl.prisafen.lib.iap;

public interface OnIapSetupFinishedListener {
    void onIapSetupFinished(IapException result);
}
