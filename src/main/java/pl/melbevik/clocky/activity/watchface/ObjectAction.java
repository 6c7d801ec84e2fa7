package pl.melbevik.clocky.activity.watchface;

/**
 * Passes any emitted item, uncast, to handleObject.
 */
final class ObjectAction implements e.c.b_2 {

    private final WatchFaceActivity activity;

    private ObjectAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(final WatchFaceActivity activity) {
        return new ObjectAction(activity);
    }

    @Override
    public void aI(final Object object) {
        this.activity.handleObject(object);
    }

}
