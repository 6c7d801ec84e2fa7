package pl.melbevik.clocky.activity.profile;

import e.c.a_2;

/**
 * Runs when the joined refresh completes; stores the update time and redraws the label.
 */
final class ProfileRefreshAction implements a_2 {
    private final ProfileActivity profileActivity;

    private ProfileRefreshAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static a_2 create(ProfileActivity profileActivity) {
        return new ProfileRefreshAction(profileActivity);
    }

    @Override
    public void vv() {
        profileActivity.refreshAll();
    }
}
