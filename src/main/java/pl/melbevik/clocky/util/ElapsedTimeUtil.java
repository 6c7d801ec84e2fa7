/*
 * Wall-clock checks of whether a stored timestamp is at least a given interval old.
 */
package pl.melbevik.clocky.util;

import java.util.concurrent.TimeUnit;

/**
 * Checks stored timestamps (ms since the epoch) against an interval. A timestamp of 0 means
 * "never" and is always elapsed.
 */
public final class ElapsedTimeUtil {

    private ElapsedTimeUtil() {
    }

    public static boolean hasElapsed(long since, long amount, TimeUnit unit) {
        return hasElapsedMillis(since, unit.toMillis(amount));
    }

    public static boolean hasElapsedMillis(long since, long intervalMillis) {
        // Based on System.currentTimeMillis. Example: since = now - 5000 with an interval of 5000
        // counts as elapsed; a clock set back gives a negative difference and false.
        return since == 0 || System.currentTimeMillis() - since >= intervalMillis;
    }
}
