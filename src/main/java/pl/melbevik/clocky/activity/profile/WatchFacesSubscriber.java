package pl.melbevik.clocky.activity.profile;

import java.util.List;

import e.c.b_2;

/**
 * Receives the locally stored list and passes it to onWatchFacesLoaded.
 */
final class WatchFacesSubscriber implements b_2 {
    private final ProfileActivity profileActivity;

    private WatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new WatchFacesSubscriber(profileActivity);
    }

    @Override
    public void aI(Object watchFaces) {
        profileActivity.onWatchFacesLoaded((List) watchFaces);
    }
}
