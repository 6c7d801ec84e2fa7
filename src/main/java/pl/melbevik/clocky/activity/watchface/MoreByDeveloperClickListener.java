/*
 * View.OnClickListener fixed to one activity and one developer through create. Every click calls
 * openDeveloperExplorer with that developer and the clicked view, so rows showing different
 * developers each need their own listener.
 */
package pl.melbevik.clocky.activity.watchface;

import android.view.View;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Click listener bound to one developer. A click passes that developer and the clicked view to the
 * activity through its static accessor.
 */
final class MoreByDeveloperClickListener implements View.OnClickListener {
    private final WatchFaceActivity activity;
    private final Developer developer;

    @Override
    public void onClick(final View view) {
        activity.openDeveloperExplorer(developer, view);
    }

    private MoreByDeveloperClickListener(final WatchFaceActivity activity, final Developer developer) {
        this.activity = activity;
        this.developer = developer;
    }

    public static View.OnClickListener create(final WatchFaceActivity watchFaceActivity, final Developer developer) {
        return new MoreByDeveloperClickListener(watchFaceActivity, developer);
    }
}
