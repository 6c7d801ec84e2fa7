package pl.melbevik.clocky.endpoint;

import pl.melbevik.clocky.util.error.ErrorHandler;

final class ErrorCallback implements e.c.b_2 {

    private final ErrorHandler errorReporter;

    private ErrorCallback(ErrorHandler errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static e.c.b_2 create(ErrorHandler errorHandler) {
        return new ErrorCallback(errorHandler);
    }

    @Override
    public void aI(Object error) {
        // Every failure is routed to the ErrorHandler. A non-Throwable argument fails the cast.
        errorReporter.handleError((Throwable) error);
    }
}
