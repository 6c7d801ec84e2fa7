/*
 * Wraps a billing response code into an IapException: the code's name goes in as the first
 * constructor argument, and a message built from the caller's text and the code's description goes
 * in as the second.
 */
package pl.prisafen.lib.iap.google;

import pl.prisafen.lib.iap.IapException;

/** Exception thrown when something goes wrong with in-app billing. */
public class GoogleIapException extends IapException {

    GoogleIapException(int code, String message) {
        super(ResponseCodes.getName(code), buildMessage(message, code));
    }

    private static String buildMessage(String message, int responseCode) {
        // Null or blank text falls back to the description alone; otherwise the description
        // follows the text in parentheses.
        return message == null || message.trim().length() == 0
                ? ResponseCodes.getDescription(responseCode)
                : message + " (responseCode: " + ResponseCodes.getDescription(responseCode) + ")";
    }

}
