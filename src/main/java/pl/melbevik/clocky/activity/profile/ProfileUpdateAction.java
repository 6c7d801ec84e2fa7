package pl.melbevik.clocky.activity.profile;

import e.c.a_2;

/**
 * Completion callback for the user refresh; redraws the header from the refreshed user.
 */
final class ProfileUpdateAction implements a_2 {
    private final ProfileActivity profileActivity;

    private ProfileUpdateAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static a_2 create(ProfileActivity profileActivity) {
        return new ProfileUpdateAction(profileActivity);
    }

    @Override
    public void vv() {
        profileActivity.updateProfileHeader();
    }
}
