package pl.melbevik.clocky.activity.profile;

import e.b_2;
import e.h_2;

/**
 * Source in refresh(): hands the emitter to loadWatchFaces for the remote purchased list.
 */
final class LoadWatchFacesSubscriber implements b_2 {
    private final ProfileActivity profileActivity;

    private LoadWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new LoadWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void aI(Object value) {
        profileActivity.loadWatchFaces((h_2) value);
    }
}
