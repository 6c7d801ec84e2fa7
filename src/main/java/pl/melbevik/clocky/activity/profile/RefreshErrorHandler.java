/*
 * Error action for the network watch face fetch in ProfileActivity.refresh; it casts the Rx error
 * to Throwable and hands it to the ErrorHandler built in ProfileActivity.onCreate.
 */
package pl.melbevik.clocky.activity.profile;

import rx.functions.Action1;
import pl.melbevik.clocky.util.error.ErrorHandler;

final class RefreshErrorHandler implements Action1 {
    private final ErrorHandler errorHandler;

    private RefreshErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static Action1 create(ErrorHandler errorHandler) {
        return new RefreshErrorHandler(errorHandler);
    }

    @Override
    public void call(Object e) {
        errorHandler.handleError((Throwable) e);
    }
}
