/*
 * Click listener for retry cards: any click goes to the activity's onRetryClicked, which reruns
 * every pending retry, not just the one clicked.
 */
package pl.melbevik.clocky.activity.main;

import android.view.View;

final class ErrorCardClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private ErrorCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity) {
        return new ErrorCardClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onRetryClicked(v);
    }

}
