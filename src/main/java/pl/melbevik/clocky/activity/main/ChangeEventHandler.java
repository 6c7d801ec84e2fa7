package pl.melbevik.clocky.activity.main;

import pl.melbevik.clocky.util.WatchFaceEvent;

/**
 * Forwards each broker value to onWatchFaceEvent. A value that is not a WatchFaceEvent throws
 * ClassCastException.
 */
final class ChangeEventHandler implements e.c.b_2 {

    private final MainActivity activity;

    private ChangeEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(MainActivity activity) {
        return new ChangeEventHandler(activity);
    }

    @Override
    public void aI(Object o) {
        activity.onWatchFaceEvent((WatchFaceEvent) o);
    }

}
