/*
 * Zero-argument action used as onCompleted of the zipped refresh in ProfileActivity.refresh;
 * calling it stores the profile timestamp and redraws the last-update label through refreshAll.
 */
package pl.melbevik.clocky.activity.profile;

import rx.functions.Action0;

final class ProfileRefreshAction implements Action0 {
    private final ProfileActivity profileActivity;

    private ProfileRefreshAction(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static Action0 create(ProfileActivity profileActivity) {
        return new ProfileRefreshAction(profileActivity);
    }

    @Override
    public void call() {
        profileActivity.refreshAll();
    }
}
