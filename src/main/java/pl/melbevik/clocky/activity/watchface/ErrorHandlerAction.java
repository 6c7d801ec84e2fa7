/*
 * Error callback that casts each item to Throwable and passes it to
 * WatchFaceActivity.handleDownloadError. It differs from ErrorAction only in the activity method
 * it calls.
 */
package pl.melbevik.clocky.activity.watchface;

final class ErrorHandlerAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;

    private ErrorHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity) {
        return new ErrorHandlerAction(activity);
    }

    @Override
    public void call(final Object object) {
        this.activity.handleDownloadError((Throwable) object);
    }

}
