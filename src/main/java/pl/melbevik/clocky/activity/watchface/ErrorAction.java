/*
 * Error callback that casts the emitted object to Throwable and passes it to
 * WatchFaceActivity.handleDeveloperError; any other type throws ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

final class ErrorAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;

    private ErrorAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity) {
        return new ErrorAction(activity);
    }

    @Override
    public void call(final Object object) {
        this.activity.handleDeveloperError((Throwable) object);
    }

}
