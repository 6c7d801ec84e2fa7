/*
 * Deferred callback bound to one WatchFaceActivity via create. Each run asks it to show the
 * watch-face-removed dialog, and running it twice asks twice.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.prisafen.lib.j.callback.Action;

/**
 * Action that asks the activity to show the dialog saying the watch face was removed.
 */
final class RemovedDialogAction implements Action {
    private final WatchFaceActivity activity;

    @Override
    public void run() {
        activity.showWatchFaceRemovedDialog();
    }

    private RemovedDialogAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static Action create(final WatchFaceActivity watchFaceActivity) {
        return new RemovedDialogAction(watchFaceActivity);
    }
}
