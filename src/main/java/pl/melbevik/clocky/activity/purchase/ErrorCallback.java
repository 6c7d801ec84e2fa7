package pl.melbevik.clocky.activity.purchase;

import pl.melbevik.clocky.util.error.ErrorHandler;

final class ErrorCallback implements e.c.b_2 {
    private final ErrorHandler errorReporter;

    private ErrorCallback(final ErrorHandler errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static e.c.b_2 create(final ErrorHandler errorReporter) {
        return new ErrorCallback(errorReporter);
    }

    @Override
    public void aI(final Object result) {
        // The result must be a Throwable; it is passed to the handler without wrapping.
        final Throwable throwable = (Throwable) result;

        errorReporter.handleError(throwable);
    }
}
