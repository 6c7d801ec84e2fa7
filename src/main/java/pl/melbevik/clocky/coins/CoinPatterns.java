/*
 * Holds shared compiled regexes in an enum that has no constants.
 */
package pl.melbevik.clocky.coins;

import java.util.regex.Pattern;

public enum CoinPatterns {
    ;

    /**
     * Group 1 takes the text before " - " and group 2 the number before "% OFF". For example,
     * "Pack - 20% OFF" gives "Pack" and "20".
     */
    public static final Pattern DISCOUNT_PATTERN = Pattern.compile("(.*)\\s-\\s(\\d+(?:.\\d\\d?)?)%\\sOFF");
    /**
     * Group 1 holds the digits after "coin."; for example, "coin.15" gives "15".
     */
    public static final Pattern COIN_PATTERN = Pattern.compile("coin\\.(\\d+)");
}
