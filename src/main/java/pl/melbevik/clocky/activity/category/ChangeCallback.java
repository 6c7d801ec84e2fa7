package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.util.WatchFaceEvent;

/**
 * Forwards broker events to the fragment; a non-WatchFaceEvent argument throws ClassCastException.
 */
final class ChangeCallback implements e.c.b_2 {

    private final WatchFaceCategoryFragment fragment;

    private ChangeCallback(WatchFaceCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(WatchFaceCategoryFragment fragment) {
        return new ChangeCallback(fragment);
    }

    @Override public void aI(Object arg) {
        WatchFaceCategoryFragment.dispatchChange(fragment, (WatchFaceEvent) arg);
    }
}
