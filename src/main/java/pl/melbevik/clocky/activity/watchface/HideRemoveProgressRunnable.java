/*
 * Runnable bound to one WatchFaceActivity through create, so it can be handed to any API that
 * takes a Runnable. It holds a strong reference to that activity.
 */
package pl.melbevik.clocky.activity.watchface;

/**
 * Each run hides the removal progress on the activity given at creation.
 */
final class HideRemoveProgressRunnable implements Runnable {

    private final WatchFaceActivity activity;

    private HideRemoveProgressRunnable(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final WatchFaceActivity activity) {
        return new HideRemoveProgressRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.hideRemoveProgress();
    }

}
