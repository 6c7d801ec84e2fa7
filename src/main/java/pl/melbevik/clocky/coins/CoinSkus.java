/*
 * Lists the coin product identifiers in ascending numeric order, filled once in a static
 * initializer.
 */
package pl.melbevik.clocky.coins;

import java.util.ArrayList;

public class CoinSkus {
    /**
     * Each entry has the form coin.<digits>, which COIN_PATTERN captures.
     */
    public static final ArrayList<String> SKUS = new ArrayList<String>();

    static {
        SKUS.add("coin.2");
        SKUS.add("coin.3");
        SKUS.add("coin.5");
        SKUS.add("coin.10");
        SKUS.add("coin.15");
        SKUS.add("coin.20");
        SKUS.add("coin.50");
        SKUS.add("coin.100");
    }

}
