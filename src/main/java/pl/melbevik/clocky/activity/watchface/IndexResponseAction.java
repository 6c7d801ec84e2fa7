package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Passes a response, cast to h_2, to loadSimilarAppsData along with the index captured at
 * creation.
 */
final class IndexResponseAction implements e.b_2 {

    private final WatchFaceActivity activity;
    private final int index;

    private IndexResponseAction(final WatchFaceActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    public static e.b_2 create(final WatchFaceActivity activity, final int index) {
        return new IndexResponseAction(activity, index);
    }

    @Override
    public void aI(final Object object) {
        this.activity.loadSimilarAppsData(this.index, (h_2) object);
    }

}
