/*
 * Bridges RatingBar changes into RatingDialog. Each change is passed, with the dialog's subtitle
 * view, to RatingDialog.dispatchRatingChange, which reaches the dialog's private applyRating.
 */
package pl.melbevik.clocky.dialog;

import android.widget.RatingBar;
import android.widget.TextView;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    private final RatingDialog ratingDialog;
    private final TextView subtitleText;

    private RatingChangeListener(final RatingDialog ratingDialog, final TextView subtitleText) {
        this.ratingDialog = ratingDialog;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the platform interface type, so callers depend only on OnRatingBarChangeListener.
     */
    public static RatingBar.OnRatingBarChangeListener create(
            final RatingDialog ratingDialog,
            final TextView subtitleText) {
        return new RatingChangeListener(ratingDialog, subtitleText);
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        RatingDialog.dispatchRatingChange(ratingDialog, subtitleText, ratingBar, rating, fromUser);
    }
}
