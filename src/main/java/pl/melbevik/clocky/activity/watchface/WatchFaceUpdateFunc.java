/*
 * Raw Func1 for mapping a fetched server watch face. of binds the local WatchFace, and each call
 * passes the response to that object's updateFromWatchFaceDto, so the same local object receives
 * every response.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Maps a server watch face model onto the local WatchFace given at creation and returns what
 * updateFromWatchFaceDto returns.
 */
final class WatchFaceUpdateFunc implements rx.functions.Func1 {

    private final WatchFace watchFace;

    private WatchFaceUpdateFunc(final WatchFace watchFace) {
        this.watchFace = watchFace;
    }

    public static rx.functions.Func1 of(final WatchFace watchFace) {
        return new WatchFaceUpdateFunc(watchFace);
    }

    @Override
    public Object call(final Object response) {
        // The response must be the endpoint model WatchFace, otherwise the cast throws
        // ClassCastException.
        return watchFace.updateFromWatchFaceDto((pl.melbevik.clocky.endpoint.clocky.model.WatchFace) response);
    }

}
