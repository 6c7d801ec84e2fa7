/*
 * Parses a purchase record's JSON text into fixed fields. It keeps the raw text and the signature
 * unchanged, so getOriginalJson and getSignature return exactly what the constructor was given.
 */
package pl.prisafen.lib.iap.google;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prisafen.lib.iap.Purchase;

public class GooglePurchase extends Purchase {

    private final String type;
    private final String packageName;
    private final String orderId;
    private final String productId;
    private final long purchaseTime;
    private final int purchaseState;
    private final String developerPayload;
    private final String token;
    private final String originalJson;
    private final String signature;

    GooglePurchase(String purchaseType, String purchaseData, String signature) throws JSONException {
        this.type = purchaseType;
        this.originalJson = purchaseData;
        // Malformed JSON text makes the constructor throw JSONException. Missing keys do not
        // throw, because the opt calls give empty strings or zero instead.
        final JSONObject jsonObject = new JSONObject(originalJson);
        this.orderId = jsonObject.optString("orderId");
        this.packageName = jsonObject.optString("packageName");
        this.productId = jsonObject.optString("productId");
        this.purchaseTime = jsonObject.optLong("purchaseTime");
        this.purchaseState = jsonObject.optInt("purchaseState");
        this.developerPayload = jsonObject.optString("developerPayload");
        // Prefers the "token" key and falls back to "purchaseToken". If neither key is present,
        // the field is an empty string.
        this.token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
        this.signature = signature;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}
