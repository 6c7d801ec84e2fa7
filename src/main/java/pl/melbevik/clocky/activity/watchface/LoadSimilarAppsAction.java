/*
 * Raw OnSubscribe that defers loadSimilarAppsData until subscription, with the column count fixed
 * in create. The Subscriber given to call is the one loadSimilarAppsData emits through, and an
 * argument that is not a Subscriber throws ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes a response, cast to Subscriber, to loadSimilarAppsData along with the column count captured at
 * creation.
 */
final class LoadSimilarAppsAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;
    private final int columnCount;

    private LoadSimilarAppsAction(final WatchFaceActivity activity, final int columnCount) {
        this.activity = activity;
        this.columnCount = columnCount;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity, final int columnCount) {
        return new LoadSimilarAppsAction(activity, columnCount);
    }

    @Override
    public void call(final Object object) {
        this.activity.loadSimilarAppsData(this.columnCount, (Subscriber) object);
    }

}
