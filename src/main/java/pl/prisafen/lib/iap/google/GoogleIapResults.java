/*
 * A constant-free enum serves as a non-instantiable holder of static factories that let GoogleIap,
 * in another package, build these types.
 */
package pl.prisafen.lib.iap.google;

import org.json.JSONException;

/**
 * Makes GoogleIap's results and purchases, whose constructors are package-private here.
 */
public enum GoogleIapResults {
    ;

    public static final String ITEM_TYPE_INAPP = "inapp";

    public static GoogleIapException result(int code, String message) {
        return new GoogleIapException(code, message);
    }

    public static GooglePurchase purchase(String purchaseData, String signature) throws JSONException {
        return new GooglePurchase(ITEM_TYPE_INAPP, purchaseData, signature);
    }
}
