/*
 * Lets the user pick a star rating, shown with a matching subtitle, and submit it with a title and
 * description. newInstance stores the initial rating, title and description in the arguments.
 * onCreate loads the subtitle array before onCreateView uses it, and rating changes flow through
 * RatingChangeListener into applyRating. Submitting reports the bar's rating and the displayed
 * texts to the hosting RatingListener and dismisses; cancelling reports onRatingCancelled instead.
 */
package pl.melbevik.clocky.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import pl.melbevik.clocky.R;

public class RatingDialog extends DialogFragment {

    /**
     * Holds one entry per star count from 1 upward; the index is the number of stars minus one.
     */
    private String[] subtitles;
    private RatingBar ratingBar;
    private TextView descriptionView;
    private TextView titleView;

    public RatingDialog() {
        setStyle(STYLE_NO_TITLE, R.style.Clocky_Dialog);
    }

    public static RatingDialog newInstance(final int rating,
                                           final String title,
                                           final String description) {
        return createInstance(rating, title, description);
    }

    private static RatingDialog createInstance(final int rating,
                                               final String title,
                                               final String description) {
        final RatingDialog fragment = new RatingDialog();
        final Bundle args = new Bundle();
        args.putInt("key_rating", rating);
        args.putString("key_title", title);
        args.putString("key_description", description);
        fragment.setArguments(args);

        return fragment;
    }

    private int getRating() {
        return getArguments().getInt("key_rating");
    }

    private String getTitle() {
        return getArguments().getString("key_title");
    }

    private String getDescription() {
        return getArguments().getString("key_description");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSubtitle indexes into this array, so it must be loaded before onCreateView; the
        // fragment lifecycle runs onCreate first.
        subtitles = getResources().getStringArray(R.array.rating_subtitle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_rating, container, false);

        final int rating = getRating();
        butterknife.ButterKnife.inject(this, root);
        final TextView subtitleText = butterknife.ButterKnife.findById(root, R.id.fragment_rating_rating_bar_subtitle);
        // The initial rating is rendered here directly. The change listener is attached only after
        // setRating below, so that first setRating never reaches applyRating.
        subtitleText.setText(getSubtitle(rating));

        ratingBar = butterknife.ButterKnife.findById(root, R.id.fragment_rating_raring_bar);
        ratingBar.setRating(rating);
        ratingBar.setOnRatingBarChangeListener(RatingChangeListener.create(this, subtitleText));

        descriptionView = butterknife.ButterKnife.findById(root, R.id.fragment_rating_description);
        descriptionView.setText(getDescription());

        titleView = butterknife.ButterKnife.findById(root, R.id.fragment_rating_title);
        titleView.setText(getTitle());

        return root;
    }

    private void applyRating(TextView subtitleText, RatingBar ratingBar, float rating, boolean fromUser) {
        // The float is truncated, so 2.5 stars gives 2 and subtitle index 1, the second entry.
        int stars = (int) rating;
        // A user may not pick zero stars; raise it to one.
        if (fromUser && stars == 0) {
            stars = 1;
            // For example, a user drag to 0.5 gives 0 stars, which is raised to 1 and pushed back
            // to the bar.
            this.ratingBar.setRating(stars);
        }
        subtitleText.setText(getSubtitle(stars));
    }

    private String getSubtitle(final int rating) {
        // Returns an empty subtitle for 0; a rating above the array length throws
        // ArrayIndexOutOfBoundsException.
        return rating == 0 ? "" : subtitles[rating - 1];
    }

    void submitRating() {
        RatingListener listener = (RatingListener) getActivity();
        // Reads the bar, not the arguments, so the user's latest choice is sent, truncated to
        // whole stars.
        int rating = (int) ratingBar.getRating();
        String title = titleView.getText().toString();
        String description = descriptionView.getText().toString();
        listener.onRatingSubmitted(rating, title, description);
        dismiss();

    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel runs for back presses or outside touches, not for the dismiss in submitRating,
        // so one close gives one callback.
        RatingListener listener = (RatingListener) getActivity();
        listener.onRatingCancelled();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterknife.ButterKnife.reset(this);
    }

    // Lets RatingChangeListener reach the private rating handler.
    static void dispatchRatingChange(RatingDialog dialog, TextView subtitleText, RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.applyRating(subtitleText, ratingBar, rating, fromUser);
    }
}
