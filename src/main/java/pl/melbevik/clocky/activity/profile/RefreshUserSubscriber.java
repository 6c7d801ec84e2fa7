/*
 * Raw OnSubscribe bound to one ProfileActivity. call casts the object it receives to Subscriber
 * and passes it to refreshUser, so an argument of any other type throws ClassCastException.
 */
package pl.melbevik.clocky.activity.profile;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Source in refresh(): hands the emitter to refreshUser, which refreshes the user.
 */
final class RefreshUserSubscriber implements OnSubscribe {
    private final ProfileActivity profileActivity;

    private RefreshUserSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static OnSubscribe create(ProfileActivity profileActivity) {
        return new RefreshUserSubscriber(profileActivity);
    }

    @Override
    public void call(Object value) {
        profileActivity.refreshUser((Subscriber) value);
    }
}
