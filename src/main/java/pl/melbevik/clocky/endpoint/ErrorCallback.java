/*
 * Rx error action that casts each received error to Throwable and passes it to the ErrorHandler it
 * was created with; saveAll uses it as its error callback.
 */
package pl.melbevik.clocky.endpoint;

import pl.melbevik.clocky.util.error.ErrorHandler;

final class ErrorCallback implements rx.functions.Action1 {

    private final ErrorHandler errorHandler;

    private ErrorCallback(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static rx.functions.Action1 create(ErrorHandler errorHandler) {
        return new ErrorCallback(errorHandler);
    }

    @Override
    public void call(Object error) {
        errorHandler.handleError((Throwable) error);
    }
}
