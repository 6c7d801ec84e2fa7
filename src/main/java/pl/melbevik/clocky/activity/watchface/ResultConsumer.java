package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Hands a result to the activity's update check. The argument is cast to Subscriber, so any other type
 * throws.
 */
final class ResultConsumer implements rx.Observable.OnSubscribe {
    private final WatchFaceActivity activity;

    @Override
    public void call(final Object result) {
        activity.checkForUpdate((Subscriber) result);
    }

    private ResultConsumer(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity watchFaceActivity) {
        return new ResultConsumer(watchFaceActivity);
    }
}
