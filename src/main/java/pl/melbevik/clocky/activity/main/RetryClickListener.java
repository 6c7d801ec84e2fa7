/*
 * Adapts a section's reload Action to a click listener; a click runs the action through the
 * activity's static helper, and the clicked view is never read.
 */
package pl.melbevik.clocky.activity.main;

import android.view.View;

import pl.prisafen.lib.j.callback.Action;

final class RetryClickListener implements View.OnClickListener {

    private final Action action;

    private RetryClickListener(Action action) {
        this.action = action;
    }

    public static View.OnClickListener create(Action action) {
        return new RetryClickListener(action);
    }

    @Override
    public void onClick(View v) {
        MainActivity.runRetryAction(action, v);
    }

}
