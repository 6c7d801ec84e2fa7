/*
 * IOException whose message combines the watch face's toString and the blob key, and which keeps
 * the underlying failure as its cause.
 */
package pl.melbevik.clocky.activity.watchface;

import java.io.IOException;

import pl.melbevik.clocky.db.data.WatchFace;

public class WatchFaceDownloadException extends IOException {

    public WatchFaceDownloadException(final WatchFace watchFace, final String watchFaceBlobKey, final Throwable cause) {
        super("Failed to download watch face: " + watchFace.toString() + ", watchFaceBlobKey: " + watchFaceBlobKey, cause);
    }

}
