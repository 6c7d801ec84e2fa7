/*
 * Raw OnSubscribe that defers loadMoreByDeveloperData until subscription, with the activity,
 * developer and column count fixed in create. call casts its argument to Subscriber and passes it
 * last, so what the activity emits to that Subscriber becomes the Observable's output. An argument
 * of any other type throws ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Passes a response to loadMoreByDeveloperData along with the developer and column count captured at
 * creation. These reflect the values when the action was made, not when the response arrives.
 */
final class LoadMoreByDeveloperAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;
    private final Developer developer;
    private final int columnCount;

    private LoadMoreByDeveloperAction(final WatchFaceActivity activity, final Developer developer, final int columnCount) {
        this.activity = activity;
        this.developer = developer;
        this.columnCount = columnCount;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity, final Developer developer, final int columnCount) {
        return new LoadMoreByDeveloperAction(activity, developer, columnCount);
    }

    @Override
    public void call(final Object response) {
        this.activity.loadMoreByDeveloperData(this.developer, this.columnCount, (Subscriber) response);
    }

}
