package pl.melbevik.clocky.activity.watchface;

/**
 * Routes developer loading failures to handleDeveloperError. The item must be a Throwable.
 */
final class ErrorAction implements e.c.b_2 {

    private final WatchFaceActivity activity;

    private ErrorAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(final WatchFaceActivity activity) {
        return new ErrorAction(activity);
    }

    @Override
    public void aI(final Object object) {
        this.activity.handleDeveloperError((Throwable) object);
    }

}
