/*
 * Immutable pair of an event Type and a watch face id, built only through the two static
 * factories.
 */
package pl.melbevik.clocky.util;

/**
 * A change of one watch face, sent through ChangeBroker to the screens that show it.
 */
public final class WatchFaceEvent {

    private final Type type;
    private final long id;

    private WatchFaceEvent(Type type, long id) {
        this.type = type;
        this.id = id;
    }

    public static WatchFaceEvent watchFaceChanged(long id) {
        return new WatchFaceEvent(Type.WATCH_FACE_CHANGED, id);
    }

    public static WatchFaceEvent watchFaceRemoved(long id) {
        return new WatchFaceEvent(Type.WATCH_FACE_REMOVED, id);
    }

    public Type getType() {
        return type;
    }

    /**
     * The id is taken as given; nothing checks that a watch face with that id exists.
     */
    public long getId() {
        return id;
    }
}
