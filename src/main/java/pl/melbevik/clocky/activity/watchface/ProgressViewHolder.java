/*
 * Finds the progress bar, percent text and title text inside the given view once, in the
 * constructor, so later updates reuse these references. A missing id leaves that field null.
 */
package pl.melbevik.clocky.activity.watchface;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.melbevik.clocky.R;

class ProgressViewHolder {

    /*package*/ final ProgressBar progressBar;
    /*package*/ final TextView percentsText;
    /*package*/ final TextView titleText;

    ProgressViewHolder(final View ofView) {
        this.progressBar = butterknife.ButterKnife.findById(ofView, R.id.watch_face_progress_bar);
        this.percentsText = butterknife.ButterKnife.findById(ofView, R.id.watch_face_progress_percents);
        this.titleText = butterknife.ButterKnife.findById(ofView, R.id.watch_face_progress_title);
    }

}
