/*
 * Host activity callbacks through which RatingDialog reports a submitted rating or a cancel.
 */
package pl.melbevik.clocky.dialog;

public interface RatingListener {

    void onRatingSubmitted(int rating, String title, String description);

    void onRatingCancelled();
}
