/*
 * Binds ProfileActivity's views: inject looks up five views by id, casts them into the activity's
 * fields, and attaches debounced click listeners to the balance and my-watch-faces headers, which
 * call openBalance and openMyWatchFaces. reset clears the five field references so the activity no
 * longer holds those views.
 */
package pl.melbevik.clocky.activity.profile;

import android.view.View;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;

public class ProfileActivity$$ViewInjector<T extends ProfileActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the inflated layout, so a missing view
        // fails here rather than later on use; the quoted text only names the target in that error
        // message.
        target.coinsText = finder.castView(finder.findRequiredView(source, R.id.profile_coins, "field 'mCoins'"), R.id.profile_coins, "field 'mCoins'");
        target.displayNameText = finder.castView(finder.findRequiredView(source, R.id.profile_display_name, "field 'mDisplayName'"), R.id.profile_display_name, "field 'mDisplayName'");
        target.emailText = finder.castView(finder.findRequiredView(source, R.id.profile_email, "field 'mEmail'"), R.id.profile_email, "field 'mEmail'");
        target.lastUpdateText = finder.castView(finder.findRequiredView(source, R.id.profile_update_time, "field 'mLastUpdateTime'"), R.id.profile_update_time, "field 'mLastUpdateTime'");
        target.purchasedWatchFacesLayout = finder.castView(finder.findRequiredView(source, R.id.profile_purchased_watch_faces_container, "field 'mPurchasedWatchFacesContainer'"), R.id.profile_purchased_watch_faces_container, "field 'mPurchasedWatchFacesContainer'");
        // The header views themselves are not stored; each listener keeps the target and forwards
        // every click that gets through the debounce to a package-private activity method.
        View view = finder.findRequiredView(source, R.id.profile_header_balance, "method 'onBalanceHeaderClick'");
        view.setOnClickListener(new BalanceHeaderClickListener(this, target));
        // ProfileActivity.setMoreButtonVisible toggles this header's clickability, which decides
        // whether this listener receives clicks at all.
        View view2 = finder.findRequiredView(source, R.id.profile_header_my_watch_faces, "method 'onMyWatchFacesHeaderClick'");
        view2.setOnClickListener(new MyWatchFacesHeaderClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the click listeners set in inject stay on their views and
        // still reference the target.
        target.coinsText = null;
        target.displayNameText = null;
        target.emailText = null;
        target.lastUpdateText = null;
        target.purchasedWatchFacesLayout = null;
    }

    static class BalanceHeaderClickListener extends butterknife.internal.DebouncingOnClickListener {
        final ProfileActivity target;
        final ProfileActivity$$ViewInjector injector;

        BalanceHeaderClickListener(ProfileActivity$$ViewInjector injector, ProfileActivity target) {
            super();
            this.injector = injector;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.openBalance();
        }
    }

    static class MyWatchFacesHeaderClickListener extends butterknife.internal.DebouncingOnClickListener {
        final ProfileActivity target;
        final ProfileActivity$$ViewInjector injector;

        MyWatchFacesHeaderClickListener(ProfileActivity$$ViewInjector injector, ProfileActivity target) {
            super();
            this.injector = injector;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.openMyWatchFaces();
        }
    }
}
