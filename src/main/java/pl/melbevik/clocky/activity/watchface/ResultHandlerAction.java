package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes a result, cast to Subscriber, to downloadWatchFace. An item of any other type fails the cast.
 */
final class ResultHandlerAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;

    private ResultHandlerAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity) {
        return new ResultHandlerAction(activity);
    }

    @Override
    public void call(final Object resultObject) {
        this.activity.downloadWatchFace((Subscriber) resultObject);
    }

}
