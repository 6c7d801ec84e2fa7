/*
 * Rx error callback that casts each received value to Throwable and logs it through
 * CrashReporting.logException; it only reports, so the failed stream is neither retried nor shown
 * to the user.
 */
package pl.melbevik.clocky.activity.search;

import pl.prisafen.lib.crash.CrashReporting;

final class ErrorReportCallback implements rx.functions.Action1 {
    private final CrashReporting reporting;

    private ErrorReportCallback(final CrashReporting reporting) {
        this.reporting = reporting;
    }

    public static rx.functions.Action1 create(final CrashReporting reporting) {
        return new ErrorReportCallback(reporting);
    }

    @Override
    public void call(final Object result) {
        reporting.logException((Throwable) result);
    }
}
