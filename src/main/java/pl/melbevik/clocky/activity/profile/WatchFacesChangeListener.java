/*
 * onNext action for the network watch face fetch in ProfileActivity.refresh; it passes the list,
 * already cut to the free slots by loadWatchFaces, to onWatchFacesChanged to be appended.
 */
package pl.melbevik.clocky.activity.profile;

import java.util.List;

import rx.functions.Action1;

final class WatchFacesChangeListener implements Action1 {
    private final ProfileActivity profileActivity;

    private WatchFacesChangeListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static Action1 create(ProfileActivity profileActivity) {
        return new WatchFacesChangeListener(profileActivity);
    }

    @Override
    public void call(Object watchFaces) {
        profileActivity.onWatchFacesChanged((List) watchFaces);
    }
}
