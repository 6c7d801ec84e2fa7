package pl.melbevik.clocky.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;
import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;

/**
 * Binds the profile views and header click handlers onto a ProfileActivity.
 */
public class ProfileActivity$$ViewInjector<T extends ProfileActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.coinsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.profile_coins, "field 'mCoins'"), R.id.profile_coins, "field 'mCoins'");
        target.displayNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.profile_display_name, "field 'mDisplayName'"), R.id.profile_display_name, "field 'mDisplayName'");
        target.emailText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.profile_email, "field 'mEmail'"), R.id.profile_email, "field 'mEmail'");
        target.lastUpdateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.profile_update_time, "field 'mLastUpdateTime'"), R.id.profile_update_time, "field 'mLastUpdateTime'");
        target.purchasedWatchFacesLayout = (SpannableCardLayout) finder.castView((View) finder.findRequiredView(source, R.id.profile_purchased_watch_faces_container, "field 'mPurchasedWatchFacesContainer'"), R.id.profile_purchased_watch_faces_container, "field 'mPurchasedWatchFacesContainer'");
        View view = (View) finder.findRequiredView(source, R.id.profile_header_balance, "method 'onBalanceHeaderClick'");
        view.setOnClickListener(new ProfileActivity$$ViewInjector$1(this, target));
        // This header's clickability is later toggled by setMoreButtonVisible.
        View view2 = (View) finder.findRequiredView(source, R.id.profile_header_my_watch_faces, "method 'onMyWatchFacesHeaderClick'");
        view2.setOnClickListener(new ProfileActivity$$ViewInjector$2(this, target));
    }

    @Override
    public void reset(T target) {
        target.coinsText = null;
        target.displayNameText = null;
        target.emailText = null;
        target.lastUpdateText = null;
        target.purchasedWatchFacesLayout = null;
    }
}
