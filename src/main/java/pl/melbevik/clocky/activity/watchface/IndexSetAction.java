package pl.melbevik.clocky.activity.watchface;

import java.util.Set;

/**
 * Passes the emitted item, used as a raw Set, to showSimilarApps along with the index captured at
 * creation.
 */
final class IndexSetAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final int index;

    private IndexSetAction(final WatchFaceActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final int index) {
        return new IndexSetAction(activity, index);
    }

    @Override
    public void call(final Object set) {
        this.activity.showSimilarApps(this.index, (Set) set);
    }

}
