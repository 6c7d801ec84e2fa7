package pl.melbevik.clocky.dialog;

import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Forwards rating changes to the dialog through dispatchRatingChange, because applyRating is
 * private.
 */
final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    private final RatingDialog ratingDialog;
    private final TextView titleView;

    private RatingChangeListener(final RatingDialog ratingDialog, final TextView titleView) {
        this.ratingDialog = ratingDialog;
        this.titleView = titleView;
    }

    public static RatingBar.OnRatingBarChangeListener create(
            final RatingDialog ratingDialog,
            final TextView textView) {
        return new RatingChangeListener(ratingDialog, textView);
    }

    /**
     * fromUser is passed through, so only a user's choice is raised from zero to one.
     */
    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        RatingDialog.dispatchRatingChange(ratingDialog, titleView, ratingBar, rating, fromUser);
    }
}
