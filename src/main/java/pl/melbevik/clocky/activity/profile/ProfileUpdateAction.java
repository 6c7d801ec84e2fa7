/*
 * Completion action for the user refresh in ProfileActivity.refresh: once refreshUser finishes
 * without error, it reloads the current user and redraws the header via updateProfileHeader.
 */
package pl.melbevik.clocky.activity.profile;

import rx.functions.Action0;

final class ProfileUpdateAction implements Action0 {
    private final ProfileActivity profileActivity;

    private ProfileUpdateAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static Action0 create(ProfileActivity profileActivity) {
        return new ProfileUpdateAction(profileActivity);
    }

    @Override
    public void call() {
        profileActivity.updateProfileHeader();
    }
}
