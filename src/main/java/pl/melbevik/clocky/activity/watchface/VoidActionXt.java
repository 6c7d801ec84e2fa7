package pl.melbevik.clocky.activity.watchface;

/**
 * Callback with no argument that tells the activity a rating was submitted.
 */
final class VoidActionXt implements e.c.a_2 {
    private final WatchFaceActivity activity;

    @Override
    public void vv() {
        activity.logRatingSubmitted();
    }

    private VoidActionXt(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.a_2 create(final WatchFaceActivity watchFaceActivity) {
        return new VoidActionXt(watchFaceActivity);
    }
}
