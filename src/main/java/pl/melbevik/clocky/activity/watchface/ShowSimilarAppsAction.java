/*
 * Raw Action1 for the similar-apps result: call casts the emitted item to a raw Set and passes it
 * to showSimilarApps with the column count fixed in create. An item that is not a Set throws
 * ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import java.util.Set;

/**
 * Passes the emitted item, used as a raw Set, to showSimilarApps along with the column count captured at
 * creation.
 */
final class ShowSimilarAppsAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final int columnCount;

    private ShowSimilarAppsAction(final WatchFaceActivity activity, final int columnCount) {
        this.activity = activity;
        this.columnCount = columnCount;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final int columnCount) {
        return new ShowSimilarAppsAction(activity, columnCount);
    }

    @Override
    public void call(final Object set) {
        this.activity.showSimilarApps(this.columnCount, (Set) set);
    }

}
