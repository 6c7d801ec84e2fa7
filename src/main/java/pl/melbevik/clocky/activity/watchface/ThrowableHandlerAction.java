/*
 * Adapts WatchFaceActivity.handleRatingError to an RxJava Action1 so the activity can pass it as
 * an error callback; create through createThrowableHandler, since the constructor is private.
 */
package pl.melbevik.clocky.activity.watchface;

final class ThrowableHandlerAction implements rx.functions.Action1 {
    private final WatchFaceActivity activity;

    @Override
    public void call(final Object throwable) {
        // The argument is cast to Throwable, so any other type passed in throws
        // ClassCastException.
        activity.handleRatingError((Throwable) throwable);
    }

    private ThrowableHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 createThrowableHandler(final WatchFaceActivity watchFaceActivity) {
        return new ThrowableHandlerAction(watchFaceActivity);
    }
}
