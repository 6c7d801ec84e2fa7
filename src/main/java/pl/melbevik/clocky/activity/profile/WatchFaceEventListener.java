package pl.melbevik.clocky.activity.profile;

import e.c.b_2;
import pl.melbevik.clocky.util.WatchFaceEvent;

/**
 * Passes change broker values to handleWatchFaceEvent; a value other than WatchFaceEvent fails the
 * cast.
 */
final class WatchFaceEventListener implements b_2 {
    private final ProfileActivity profileActivity;

    private WatchFaceEventListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new WatchFaceEventListener(profileActivity);
    }

    @Override
    public void aI(Object value) {
        profileActivity.handleWatchFaceEvent((WatchFaceEvent) value);
    }
}
