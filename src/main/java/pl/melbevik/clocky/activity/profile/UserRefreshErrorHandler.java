/*
 * Raw Action1 bound to one ErrorHandler. call casts its argument to Throwable and passes it to
 * handleError, so an argument that is not a Throwable throws ClassCastException.
 */
package pl.melbevik.clocky.activity.profile;

import rx.functions.Action1;
import pl.melbevik.clocky.util.error.ErrorHandler;

/**
 * Error callback for the user refresh; uses the same ErrorHandler as the fetch.
 */
final class UserRefreshErrorHandler implements Action1 {
    private final ErrorHandler errorHandler;

    private UserRefreshErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static Action1 create(ErrorHandler errorHandler) {
        return new UserRefreshErrorHandler(errorHandler);
    }

    @Override
    public void call(Object e) {
        this.errorHandler.handleError((Throwable) e);
    }
}
