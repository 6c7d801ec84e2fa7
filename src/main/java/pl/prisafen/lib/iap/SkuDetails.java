/*
 * Immutable value built only inside this package, by GoogleIap from the service's JSON or as test
 * placeholders.
 */
package pl.prisafen.lib.iap;

/**
 * A product on sale: its id, its formatted price, the price in micros and its description.
 */
public class SkuDetails {

    private final String sku;
    private final String price;
    /**
     * Price in millionths of the currency unit, for example 1990000 for 1.99.
     */
    private final long priceMicros;
    private final String description;

    SkuDetails(String sku, String price, long priceMicros, String description) {
        this.sku = sku;
        this.price = price;
        this.priceMicros = priceMicros;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Leaves out priceMicros.
        return "SkuDetails: " + sku + ", " + price + ", " + description;
    }
}
