/*
 * Bound to one activity at creation. No type check happens here, so onRatingLoaded receives
 * whatever the source emits, including null.
 */
package pl.melbevik.clocky.activity.watchface;

/**
 * Passes any emitted item, uncast, to onRatingLoaded.
 */
final class ObjectAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;

    private ObjectAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity) {
        return new ObjectAction(activity);
    }

    @Override
    public void call(final Object object) {
        this.activity.onRatingLoaded(object);
    }

}
