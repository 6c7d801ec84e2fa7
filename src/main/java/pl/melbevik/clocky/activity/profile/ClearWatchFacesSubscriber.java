package pl.melbevik.clocky.activity.profile;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Source in refresh(): hands the emitter to clearWatchFaces, which refreshes the user.
 */
final class ClearWatchFacesSubscriber implements OnSubscribe {
    private final ProfileActivity profileActivity;

    private ClearWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static OnSubscribe create(ProfileActivity profileActivity) {
        return new ClearWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void call(Object value) {
        profileActivity.clearWatchFaces((Subscriber) value);
    }
}
