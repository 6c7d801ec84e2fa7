/*
 * Checks that GoogleIapException maps a billing response code to its IapResponse and, when given a
 * null message, reports that code's description; code 42 falls to UNKNOWN_ERROR.
 */
package pl.prisafen.lib.iap.google;

import org.junit.Test;

import pl.prisafen.lib.iap.IapResponse;

import static org.junit.Assert.assertEquals;

public class GoogleIapExceptionTest {

    @Test
    public void namesTheResponseOfItsCode() {
        GoogleIapException owned = new GoogleIapException(ResponseCodes.ITEM_ALREADY_OWNED, null);
        assertEquals(IapResponse.ITEM_ALREADY_OWNED, owned.getResponse());
        assertEquals(ResponseCodes.getDescription(ResponseCodes.ITEM_ALREADY_OWNED), owned.getMessage());
        assertEquals(IapResponse.UNKNOWN_ERROR, new GoogleIapException(42, "Odd").getResponse());
    }
}
