/*
 * Wraps a call to WatchFaceActivity.onDownloadFinished so it can be posted as a Runnable, with the
 * flag fixed when create builds it.
 */
package pl.melbevik.clocky.activity.watchface;

final class ToggleRunnable implements Runnable {
    private final WatchFaceActivity activity;
    /**
     * Set once in the constructor, so every run passes the same value.
     */
    private final boolean enabled;

    @Override
    public void run() {
        activity.onDownloadFinished(enabled);
    }

    private ToggleRunnable(final WatchFaceActivity activity, final boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    public static Runnable create(final WatchFaceActivity watchFaceActivity, final boolean enabled) {
        return new ToggleRunnable(watchFaceActivity, enabled);
    }
}
