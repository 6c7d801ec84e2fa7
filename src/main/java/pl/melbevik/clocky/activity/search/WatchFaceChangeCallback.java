/*
 * Rx Action1 that SearchActivity subscribes to the change broker on each resume; it casts each
 * event to WatchFaceEvent and passes it to onWatchFaceChanged, which throws for any type other
 * than changed or removed.
 */
package pl.melbevik.clocky.activity.search;

import pl.melbevik.clocky.util.WatchFaceEvent;

final class WatchFaceChangeCallback implements rx.functions.Action1 {
    private final SearchActivity searchActivity;

    private WatchFaceChangeCallback(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static rx.functions.Action1 create(final SearchActivity searchActivity) {
        return new WatchFaceChangeCallback(searchActivity);
    }

    @Override
    public void call(final Object result) {
        searchActivity.onWatchFaceChanged((WatchFaceEvent) result);
    }
}
