package pl.melbevik.clocky.activity.watchface;

/**
 * Forwards a failure to the activity's rating error handler. The argument is cast, so anything
 * other than a Throwable throws ClassCastException.
 */
final class ThrowableHandlerAction implements e.c.b_2 {
    private final WatchFaceActivity activity;

    @Override
    public void aI(final Object throwable) {
        activity.handleRatingError((Throwable) throwable);
    }

    private ThrowableHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 createThrowableHandler(final WatchFaceActivity watchFaceActivity) {
        return new ThrowableHandlerAction(watchFaceActivity);
    }
}
