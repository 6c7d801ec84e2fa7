/*
 * Click handler for the error card: it forwards the click to the fragment, which restarts bottom
 * loading through its scroll listener.
 */
package pl.melbevik.clocky.activity.category;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    private final WatchFaceCategoryFragment fragment;

    private RetryClickListener(WatchFaceCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WatchFaceCategoryFragment fragment) {
        return new RetryClickListener(fragment);
    }

    @Override public void onClick(View v) {
        fragment.onRetryClick(v);
    }
}
