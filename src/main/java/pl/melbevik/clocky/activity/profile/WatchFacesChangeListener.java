package pl.melbevik.clocky.activity.profile;

import java.util.List;

import e.c.b_2;

/**
 * Receives remotely fetched faces in refresh() and appends them through onWatchFacesChanged.
 */
final class WatchFacesChangeListener implements b_2 {
    private final ProfileActivity profileActivity;

    private WatchFacesChangeListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new WatchFacesChangeListener(profileActivity);
    }

    @Override
    public void aI(Object watchFaces) {
        profileActivity.onWatchFacesChanged((List) watchFaces);
    }
}
