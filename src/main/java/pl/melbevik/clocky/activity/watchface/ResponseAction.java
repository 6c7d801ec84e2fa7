package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes each response, cast to Subscriber, to fetchDeveloper. An item of any other type fails the cast.
 */
final class ResponseAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;

    private ResponseAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity) {
        return new ResponseAction(activity);
    }

    @Override
    public void call(final Object response) {
        this.activity.fetchDeveloper((Subscriber) response);
    }

}
