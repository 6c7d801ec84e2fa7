package pl.melbevik.clocky.activity.search;

import pl.prisafen.lib.crash.CrashReporting;

final class ErrorReportCallback implements e.c.b_2 {
    private final CrashReporting reporting;

    private ErrorReportCallback(final CrashReporting reporting) {
        this.reporting = reporting;
    }

    public static e.c.b_2 create(final CrashReporting reporting) {
        return new ErrorReportCallback(reporting);
    }

    @Override
    public void aI(final Object result) {
        final Throwable throwable = (Throwable) result;

        // Errors from the load chain are only logged to crash reporting.
        reporting.logException(throwable);
    }
}
