/*
 * Subclasses supply the product id, raw JSON and signature; getSku and getPurchaseData are aliases
 * for the first two, and toString prints the raw JSON.
 */
package pl.prisafen.lib.iap;

/**
 * A purchase the billing service reported, with its data and signature as received.
 */
public abstract class Purchase {

    public abstract String getProductId();

    public abstract String getOriginalJson();

    public abstract String getSignature();

    public String getSku() {
        return getProductId();
    }

    public String getPurchaseData() {
        return getOriginalJson();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + getOriginalJson();
    }
}
