/*
 * OnSubscribe behind the network watch face fetch in ProfileActivity.refresh; each subscription
 * runs loadWatchFaces with that subscriber, so the endpoint call runs on whatever thread
 * subscribes, which is io there.
 */
package pl.melbevik.clocky.activity.profile;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class LoadWatchFacesSubscriber implements OnSubscribe {
    private final ProfileActivity profileActivity;

    private LoadWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static OnSubscribe create(ProfileActivity profileActivity) {
        return new LoadWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void call(Object value) {
        profileActivity.loadWatchFaces((Subscriber) value);
    }
}
