package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Passes a result, cast to h_2, to downloadWatchFace. An item of any other type fails the cast.
 */
final class ResultHandlerAction implements e.b_2 {

    private final WatchFaceActivity activity;

    private ResultHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.b_2 create(final WatchFaceActivity activity) {
        return new ResultHandlerAction(activity);
    }

    @Override
    public void aI(final Object resultObject) {
        this.activity.downloadWatchFace((h_2) resultObject);
    }

}
