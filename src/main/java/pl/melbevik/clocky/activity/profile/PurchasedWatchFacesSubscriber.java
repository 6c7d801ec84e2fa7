/*
 * OnSubscribe used by ProfileActivity.setupWatchFaces: each subscription calls
 * loadPurchasedWatchFaces with that subscriber, which emits the recent purchases from storage and
 * completes, on the io thread chosen by subscribeOn.
 */
package pl.melbevik.clocky.activity.profile;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class PurchasedWatchFacesSubscriber implements OnSubscribe {
    private final ProfileActivity profileActivity;

    private PurchasedWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static OnSubscribe create(ProfileActivity profileActivity) {
        return new PurchasedWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void call(Object value) {
        profileActivity.loadPurchasedWatchFaces((Subscriber) value);
    }
}
