/*
 * Unchecked backend exception for an invalid purchase, optionally carrying a message.
 */
package pl.melbevik.clocky.common.backend.exception;

public class InvalidPurchaseException extends BackendException {
    public InvalidPurchaseException() {
    }

    public InvalidPurchaseException(String message) {
        super(message);
    }
}
