package pl.melbevik.clocky.activity.watchface;

/**
 * Each run hides the removal progress on the activity given at creation.
 */
final class RefreshRunnable implements Runnable {

    private final WatchFaceActivity activity;

    private RefreshRunnable(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final WatchFaceActivity activity) {
        return new RefreshRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.hideRemoveProgress();
    }

}
