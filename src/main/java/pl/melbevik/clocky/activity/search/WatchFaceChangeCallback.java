package pl.melbevik.clocky.activity.search;

import pl.melbevik.clocky.util.WatchFaceEvent;

final class WatchFaceChangeCallback implements e.c.b_2 {
    private final SearchActivity searchActivity;

    private WatchFaceChangeCallback(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static e.c.b_2 create(final SearchActivity searchActivity) {
        return new WatchFaceChangeCallback(searchActivity);
    }

    @Override
    public void aI(final Object result) {
        // Events other than changed or removed make onWatchFaceChanged throw
        // IllegalArgumentException.
        searchActivity.onWatchFaceChanged((WatchFaceEvent) result);
    }
}
