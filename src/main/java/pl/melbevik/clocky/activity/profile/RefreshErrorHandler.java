package pl.melbevik.clocky.activity.profile;

import e.c.b_2;
import pl.melbevik.clocky.util.error.ErrorHandler;

/**
 * Error callback for the watch face fetch; passes the Throwable to the shared ErrorHandler.
 */
final class RefreshErrorHandler implements b_2 {
    private final ErrorHandler errorHandler;

    private RefreshErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static b_2 create(ErrorHandler errorHandler) {
        return new RefreshErrorHandler(errorHandler);
    }

    @Override
    public void aI(Object e) {
        errorHandler.handleError((Throwable) e);
    }
}
