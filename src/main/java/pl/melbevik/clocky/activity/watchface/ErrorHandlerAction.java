package pl.melbevik.clocky.activity.watchface;

/**
 * Routes download failures to handleDownloadError. The item must be a Throwable.
 */
final class ErrorHandlerAction implements e.c.b_2 {

    private final WatchFaceActivity activity;

    private ErrorHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(final WatchFaceActivity activity) {
        return new ErrorHandlerAction(activity);
    }

    @Override
    public void aI(final Object object) {
        this.activity.handleDownloadError((Throwable) object);
    }

}
