package pl.melbevik.clocky.activity.profile;

import e.b_2;
import e.h_2;

/**
 * Source for setupWatchFaces: hands the emitter to loadPurchasedWatchFaces to read the local
 * store.
 */
final class PurchasedWatchFacesSubscriber implements b_2 {
    private final ProfileActivity profileActivity;

    private PurchasedWatchFacesSubscriber(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static b_2 create(ProfileActivity profileActivity) {
        return new PurchasedWatchFacesSubscriber(profileActivity);
    }

    @Override
    public void aI(Object value) {
        profileActivity.loadPurchasedWatchFaces((h_2) value);
    }
}
