package pl.melbevik.clocky.activity.watchface;

import java.util.Set;

/**
 * Passes the emitted item, used as a raw Set, to showSimilarApps along with the index captured at
 * creation.
 */
final class IndexSetAction implements e.c.b_2 {

    private final WatchFaceActivity activity;
    private final int index;

    private IndexSetAction(final WatchFaceActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    public static e.c.b_2 create(final WatchFaceActivity activity, final int index) {
        return new IndexSetAction(activity, index);
    }

    @Override
    public void aI(final Object set) {
        WatchFaceActivity.showSimilarApps(this.activity, this.index, (Set) set);
    }

}
