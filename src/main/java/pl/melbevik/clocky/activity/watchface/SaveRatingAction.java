/*
 * Raw OnSubscribe that defers saveRating until subscription. The rating, title and description
 * captured in create are passed in that order, followed by the Subscriber given to call, through
 * which saveRating reports. An argument to call that is not a Subscriber throws
 * ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Calls saveRating with the rating and the two strings captured at creation, plus the response cast
 * to Subscriber. The strings keep the order in which they were given.
 */
final class SaveRatingAction implements rx.Observable.OnSubscribe {

    private final WatchFaceActivity activity;
    private final int rating;
    private final String title;
    private final String description;

    private SaveRatingAction(final WatchFaceActivity activity, final int rating, final String title, final String description) {
        this.activity = activity;
        this.rating = rating;
        this.title = title;
        this.description = description;
    }

    public static rx.Observable.OnSubscribe create(final WatchFaceActivity activity, final int rating, final String title, final String description) {
        return new SaveRatingAction(activity, rating, title, description);
    }

    @Override
    public void call(final Object object) {
        this.activity.saveRating(this.rating, this.title, this.description, (Subscriber) object);
    }

}
