package pl.melbevik.clocky.activity.profile;

import e.b_2;
import e.h_2;

/**
 * Source in refresh(): hands the emitter to clearWatchFaces, which refreshes the user.
 */
final class ClearWatchFacesSubscriber implements b_2 {
    private final ProfileActivity profileActivity;

    private ClearWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new ClearWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void aI(Object value) {
        profileActivity.clearWatchFaces((h_2) value);
    }
}
