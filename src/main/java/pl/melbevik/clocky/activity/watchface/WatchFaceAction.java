package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Hands the emitted item, cast to WatchFace, to onWatchFaceChanged. An item of any other type fails
 * the cast.
 */
final class WatchFaceAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;

    private WatchFaceAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity) {
        return new WatchFaceAction(activity);
    }

    @Override
    public void call(final Object watchFaceObject) {
        this.activity.onWatchFaceChanged((WatchFace) watchFaceObject);
    }

}
