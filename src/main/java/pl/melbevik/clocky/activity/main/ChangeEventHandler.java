/*
 * Receives change-broker events for the activity and passes each one, cast to WatchFaceEvent, on
 * so the three card sections update or drop a watch face.
 */
package pl.melbevik.clocky.activity.main;

import pl.melbevik.clocky.util.WatchFaceEvent;

final class ChangeEventHandler implements rx.functions.Action1 {

    private final MainActivity activity;

    private ChangeEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MainActivity activity) {
        return new ChangeEventHandler(activity);
    }

    @Override
    public void call(Object o) {
        activity.onWatchFaceEvent((WatchFaceEvent) o);
    }

}
