/*
 * onNext action for the local load in setupWatchFaces; observed on the main thread, it passes the
 * stored list to onWatchFacesLoaded, which fills the section and may start a refresh.
 */
package pl.melbevik.clocky.activity.profile;

import java.util.List;

import rx.functions.Action1;

final class WatchFacesSubscriber implements Action1 {
    private final ProfileActivity profileActivity;

    private WatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static Action1 create(ProfileActivity profileActivity) {
        return new WatchFacesSubscriber(profileActivity);
    }

    @Override
    public void call(Object watchFaces) {
        profileActivity.onWatchFacesLoaded((List) watchFaces);
    }
}
