package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes a response, cast to Subscriber, to loadSimilarAppsData along with the index captured at
 * creation.
 */
final class IndexResponseAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;
    private final int index;

    private IndexResponseAction(final WatchFaceActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity, final int index) {
        return new IndexResponseAction(activity, index);
    }

    @Override
    public void call(final Object object) {
        this.activity.loadSimilarAppsData(this.index, (Subscriber) object);
    }

}
