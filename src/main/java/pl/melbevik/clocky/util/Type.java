/*
 * Two event kinds: a watch face changed or was removed.
 */
package pl.melbevik.clocky.util;

/**
 * Kind of a WatchFaceEvent.
 */
public enum Type {
    WATCH_FACE_CHANGED,
    WATCH_FACE_REMOVED
}
