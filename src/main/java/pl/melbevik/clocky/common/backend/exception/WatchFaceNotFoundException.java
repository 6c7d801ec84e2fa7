/*
 * Backend exception whose only public constructor builds the message from the missing watch face
 * id.
 */
package pl.melbevik.clocky.common.backend.exception;

public class WatchFaceNotFoundException extends BackendException {
    private WatchFaceNotFoundException(String message) {
        super(message);
    }

    public WatchFaceNotFoundException(long watchFaceId) {
        this("Watch face doesn't exist, id: " + watchFaceId);
    }
}
