/*
 * Unchecked base for backend failure exceptions; its constructors are package-private, so only
 * classes in this package can call them.
 */
package pl.melbevik.clocky.common.backend.exception;

public abstract class BackendException extends RuntimeException {
    BackendException() {
    }

    BackendException(String detailMessage) {
        super(detailMessage);
    }

    BackendException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    BackendException(Throwable throwable) {
        super(throwable);
    }
}
