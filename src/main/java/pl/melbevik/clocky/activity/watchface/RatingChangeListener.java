/*
 * Forwards each rating bar change to WatchFaceActivity.onRatingChanged with the bar, the new
 * rating and the fromUser flag unchanged. fromUser tells user input apart from programmatic rating
 * changes.
 */
package pl.melbevik.clocky.activity.watchface;

import android.widget.RatingBar;

/*package*/ final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    private final WatchFaceActivity activity;

    private RatingChangeListener(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static RatingBar.OnRatingBarChangeListener create(final WatchFaceActivity activity) {
        return new RatingChangeListener(activity);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.activity.onRatingChanged(ratingBar, rating, fromUser);
    }
}
