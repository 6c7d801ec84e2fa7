/*
 * Rx Action1 that reports errors through ErrorHandler: each value it receives is cast to Throwable
 * and passed to handleError, so any other type fails with ClassCastException.
 */
package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.error.ErrorHandler;

final class ErrorCallback implements rx.functions.Action1 {
    private final ErrorHandler errorReporter;

    private ErrorCallback(final ErrorHandler errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(final ErrorHandler errorReporter) {
        return new ErrorCallback(errorReporter);
    }

    @Override
    public void call(final Object result) {
        errorReporter.handleError((Throwable) result);
    }
}
