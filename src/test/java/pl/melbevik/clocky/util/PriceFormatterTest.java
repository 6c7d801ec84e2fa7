package pl.melbevik.clocky.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceFormatterTest {

    /**
     * The catalogue has whole coins only (the screen tests see those); a fraction gets two digits.
     */
    @Test
    public void fractionOfACoinShowsTwoDigits() {
        assertEquals("0.05", PriceFormatter.formatPlainCents(5));
    }
}
