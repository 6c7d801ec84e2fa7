package pl.melbevik.clocky.activity.watchface;

/**
 * Callback with no arguments that schedules setting the watch face, using the flag fixed at
 * creation.
 */
final class ToggleAction implements e.c.a_2 {

    private final WatchFaceActivity activity;
    private final boolean flag;

    private ToggleAction(final WatchFaceActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static e.c.a_2 create(final WatchFaceActivity activity, final boolean flag) {
        return new ToggleAction(activity, flag);
    }

    @Override
    public void vv() {
        this.activity.scheduleSetWatchFace(flag);
    }

}
