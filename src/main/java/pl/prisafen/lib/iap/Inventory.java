/*
 * Filled by GoogleIap through the package-private adders and then read by the app. Details keep
 * insertion order; purchases do not.
 */
package pl.prisafen.lib.iap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The products queried and the purchases owned, by SKU.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new LinkedHashMap<>();
    private final Map<String, Purchase> purchases = new HashMap<>();

    /**
     * A new list on each call, so the caller may sort it or add to it.
     */
    public List<SkuDetails> getAllSkuDetails() {
        return new ArrayList<>(skuDetails.values());
    }

    public SkuDetails getSkuDetails(String sku) {
        // Null for a SKU that was never queried.
        return skuDetails.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    void addSkuDetails(SkuDetails details) {
        // Keyed by SKU, so a second entry for the same SKU replaces the first.
        skuDetails.put(details.getSku(), details);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
