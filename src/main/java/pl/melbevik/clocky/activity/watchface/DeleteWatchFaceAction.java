/*
 * Deferred callback that asks the bound WatchFaceActivity to delete its watch face each time run
 * is called. create is the only factory.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.prisafen.lib.j.callback.Action;

/**
 * Action that makes the activity delete its watch face when run. It keeps a strong reference to
 * the activity.
 */
final class DeleteWatchFaceAction implements Action {
    private final WatchFaceActivity activity;

    @Override
    public void run() {
        activity.deleteWatchFace();
    }

    private DeleteWatchFaceAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static Action create(final WatchFaceActivity watchFaceActivity) {
        return new DeleteWatchFaceAction(watchFaceActivity);
    }
}
