/*
 * Rx callback that casts each emitted item to Developer and hands it to
 * WatchFaceActivity.showDeveloper; an item of another type throws ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.Developer;

final class DeveloperBindAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;

    private DeveloperBindAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity) {
        return new DeveloperBindAction(activity);
    }

    @Override
    public void call(final Object developer) {
        this.activity.showDeveloper((Developer) developer);
    }

}
