/*
 * Turns integer cent amounts into short coin strings, optionally with an explicit sign.
 */
package pl.melbevik.clocky.util;

import java.util.Locale;

/**
 * Prices and balances are kept in cents of a coin: 100 is one coin. Whole coins show no
 * fraction, e.g. 5000 gives "50" and 199 gives "1.99".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String formatPlainCents(int cents) {
        return formatCents(cents, false);
    }

    /**
     * Signed, a positive amount gets a "+", e.g. "+50".
     */
    public static String formatCents(Integer cents, boolean signed) {
        // cents is unboxed here, so a null amount throws NullPointerException.
        int abs = Math.abs(cents);
        String sign = cents < 0 ? "-" : signed ? "+" : "";
        int fraction = abs % 100;
        // Locale.US keeps "." as the separator on every device. Example: -205 gives sign "-", 205
        // / 100 = 2 and fraction 5, so the result is "-2.05".
        return sign + abs / 100 + (fraction == 0 ? "" : String.format(Locale.US, ".%02d", fraction));
    }
}
