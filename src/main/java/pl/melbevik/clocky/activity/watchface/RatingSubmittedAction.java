/*
 * Action0 bound to one WatchFaceActivity via create; each call runs logRatingSubmitted on it, so
 * it fits any rx callback that takes no argument.
 */
package pl.melbevik.clocky.activity.watchface;

/**
 * Callback with no argument that tells the activity a rating was submitted.
 */
final class RatingSubmittedAction implements rx.functions.Action0 {
    private final WatchFaceActivity activity;

    @Override
    public void call() {
        activity.logRatingSubmitted();
    }

    private RatingSubmittedAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(final WatchFaceActivity watchFaceActivity) {
        return new RatingSubmittedAction(watchFaceActivity);
    }
}
