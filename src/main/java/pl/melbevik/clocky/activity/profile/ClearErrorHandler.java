package pl.melbevik.clocky.activity.profile;

import e.c.b_2;
import pl.melbevik.clocky.util.error.ErrorHandler;

/**
 * Error callback for the user refresh; uses the same ErrorHandler as the fetch.
 */
final class ClearErrorHandler implements b_2 {
    private final ErrorHandler errorHandler;

    private ClearErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static b_2 create(ErrorHandler errorHandler) {
        return new ClearErrorHandler(errorHandler);
    }

    @Override
    public void aI(Object e) {
        this.errorHandler.handleError((Throwable) e);
    }
}
