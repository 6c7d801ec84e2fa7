/*
 * Pins down cent formatting and elapsed-time checks as plain JVM tests, with no Android runner.
 */
package pl.melbevik.clocky.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class PriceAndElapsedTimeTest {

    @Test
    public void plainPriceIsInCoins() {
        // Whole amounts drop the fraction: 5000 cents gives "50", while 199 gives "1.99" and 5 is
        // padded to "0.05".
        assertEquals("50", PriceFormatter.formatPlainCents(5000));
        assertEquals("1.99", PriceFormatter.formatPlainCents(199));
        assertEquals("0.05", PriceFormatter.formatPlainCents(5));
    }

    @Test
    public void signedPriceShowsItsSign() {
        // With the sign flag, positive amounts get a leading plus and negative ones keep their
        // minus: 5000 gives "+50", -150 gives "-1.50".
        assertEquals("+50", PriceFormatter.formatCents(5000, true));
        assertEquals("-1.50", PriceFormatter.formatCents(-150, true));
    }

    @Test
    public void neverUpdatedHasElapsed() {
        // A last update at time 0 counts as elapsed for a one-hour window, while the current time
        // has not passed a 30000 ms window.
        assertTrue(ElapsedTimeUtil.hasElapsed(0, 1, TimeUnit.HOURS));
        assertFalse(ElapsedTimeUtil.hasElapsedMillis(System.currentTimeMillis(), 30000));
    }
}
