/*
 * Click listener bound to one developer at creation: each tap passes that developer and the tapped
 * view to WatchFaceActivity.openDeveloperExplorer.
 */
package pl.melbevik.clocky.activity.watchface;

import android.view.View;

import pl.melbevik.clocky.db.data.Developer;

final class DeveloperClickListener implements View.OnClickListener {

    private final WatchFaceActivity activity;
    private final Developer developer;

    private DeveloperClickListener(final WatchFaceActivity activity, final Developer developer) {
        this.activity = activity;
        this.developer = developer;
    }

    public static View.OnClickListener create(final WatchFaceActivity activity, final Developer developer) {
        return new DeveloperClickListener(activity, developer);
    }

    @Override
    public void onClick(final View itemView) {
        this.activity.openDeveloperExplorer(this.developer, itemView);
    }

}
