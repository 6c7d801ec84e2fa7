/*
 * Adapts an RxJava Action1 so that each event it receives is cast to WatchFaceEvent and passed to
 * the fragment's change handler through the package-level dispatch method.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.util.WatchFaceEvent;

final class ChangeCallback implements rx.functions.Action1 {

    private final WatchFaceCategoryFragment fragment;

    private ChangeCallback(WatchFaceCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(WatchFaceCategoryFragment fragment) {
        return new ChangeCallback(fragment);
    }

    @Override public void call(Object arg) {
        // A value that is not a WatchFaceEvent fails here with a ClassCastException.
        WatchFaceCategoryFragment.dispatchChange(fragment, (WatchFaceEvent) arg);
    }
}
