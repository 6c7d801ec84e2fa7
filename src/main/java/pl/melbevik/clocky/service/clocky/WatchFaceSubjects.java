/*
 * Shared static streams of watch faces. pendingWatchFaces and updatedWatchFaces are publish
 * subjects that pass on only live events; the three category subjects replay, so a late subscriber
 * still gets each face of the current load.
 */
package pl.melbevik.clocky.service.clocky;

import pl.melbevik.clocky.db.data.WatchFace;

public class WatchFaceSubjects {

    public static final ResettableSubject<WatchFace> pendingWatchFaces = ResettableSubject.createPublish();

    public static final ResettableSubject<WatchFace> updatedWatchFaces = ResettableSubject.createPublish();

    public static final ResettableSubject<WatchFace> worthBuyingWatchFaces = ResettableSubject.createReplay();

    public static final ResettableSubject<WatchFace> ourFavouriteWatchFaces = ResettableSubject.createReplay();

    public static final ResettableSubject<WatchFace> mostPopularWatchFaces = ResettableSubject.createReplay();

}
