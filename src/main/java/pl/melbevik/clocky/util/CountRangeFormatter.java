/*
 * Formats a download count as a bucket whose bounds alternate between 1 and 5 times a power of
 * ten, with number grouping from the default locale.
 */
package pl.melbevik.clocky.util;

import java.text.NumberFormat;

/**
 * Shows a download count as the range it falls in, with bounds 1, 5, 10, 50, 100, 500...: 3 gives
 * "1 - 5" and 1200 gives "1,000 - 5,000".
 */
public final class CountRangeFormatter {

    private CountRangeFormatter() {
    }

    public static String formatRange(long downloads) {
        if (downloads < 1) {
            return "0";
        }
        long lower = 1;
        long upper = 5;
        // Trace for 1200: (1,5), (5,10), (10,50), (50,100), (100,500), (500,1000), (1000,5000),
        // then the loop stops because 5000 > 1200. A count equal to a bound moves up, so 5 gives
        // "5 - 10".
        while (upper <= downloads) {
            long next = lower * 10;
            lower = upper;
            upper = next;
        }
        NumberFormat format = NumberFormat.getIntegerInstance();
        return format.format(lower) + " - " + format.format(upper);
    }
}
