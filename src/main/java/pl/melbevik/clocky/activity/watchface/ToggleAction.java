/*
 * Rx no-argument callback that calls WatchFaceActivity.scheduleSetWatchFace with the boolean
 * captured at creation. The flag is fixed for each instance and cannot change between calls.
 */
package pl.melbevik.clocky.activity.watchface;

final class ToggleAction implements rx.functions.Action0 {

    private final WatchFaceActivity activity;
    private final boolean flag;

    private ToggleAction(final WatchFaceActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static rx.functions.Action0 create(final WatchFaceActivity activity, final boolean flag) {
        return new ToggleAction(activity, flag);
    }

    @Override
    public void call() {
        this.activity.scheduleSetWatchFace(flag);
    }

}
