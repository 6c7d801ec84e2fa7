package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Calls saveRating with the index and the two strings captured at creation, plus the response cast
 * to Subscriber. The strings keep the order in which they were given.
 */
final class StringResponseAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;
    private final int index;
    private final String stringOne;
    private final String stringTwo;

    private StringResponseAction(final WatchFaceActivity activity, final int index, final String stringOne, final String stringTwo) {
        this.activity = activity;
        this.index = index;
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity, final int index, final String stringOne, final String stringTwo) {
        return new StringResponseAction(activity, index, stringOne, stringTwo);
    }

    @Override
    public void call(final Object object) {
        this.activity.saveRating(this.index, this.stringOne, this.stringTwo, (Subscriber) object);
    }

}
