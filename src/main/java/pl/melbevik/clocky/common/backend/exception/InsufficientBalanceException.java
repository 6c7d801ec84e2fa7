/*
 * Unchecked backend exception for an insufficient balance, with or without a message.
 */
package pl.melbevik.clocky.common.backend.exception;

public class InsufficientBalanceException extends BackendException {
    public InsufficientBalanceException() {
    }

    public InsufficientBalanceException(String message) {
        super(message);
    }
}
