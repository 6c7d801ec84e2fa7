/*
 * Shows the signed-in user's profile header, the last profile update time and a capped list of
 * purchased watch faces. onCreate shows a progress card and loads recent purchases from local
 * storage on an io thread; onWatchFacesLoaded fills the section, records how many faces are shown
 * and calls refreshIfStale. When the stored profile timestamp is older than 20 seconds, refresh
 * runs the account update and a network fetch of purchases, appends new faces, redraws the header
 * and stores the timestamp. No-internet errors install a connectivity receiver that retries, and
 * ChangeBroker events update or remove single cards.
 */
package pl.melbevik.clocky.activity.profile;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.google.common.base.Strings;

import rx.Subscriber;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.balance.BalanceActivity;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerType;
import pl.melbevik.clocky.activity.purchase.PurchaseActivity;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.melbevik.clocky.util.ElapsedTimeUtil;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.melbevik.clocky.util.error.ActivityErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.melbevik.clocky.util.error.ErrorListener;
import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;
import pl.melbevik.clocky.util.widget.card.notif.InfiniteProgressCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.melbevik.clocky.util.widget.card.notif.TextNotifCardBuilder;
import pl.prisafen.lib.connectivity.ConnectivityReceiver;

/**
 * Activity for showing user profile.
 */
public class ProfileActivity extends NavigationDrawerActivity {

    TextView coinsText;
    TextView displayNameText;
    TextView emailText;
    TextView lastUpdateText;
    SpannableCardLayout purchasedWatchFacesLayout;

    @javax.inject.Inject
    ChangeBroker changeBroker;
    /**
     * Set only when the local load returns no faces, so onWatchFacesChanged can hide that empty
     * card once network faces arrive.
     */
    private NotifCardView emptyNotification;
    /**
     * Null until the first no-internet or timeout error; after that it stays the same instance,
     * which onResume registers and onPause unregisters.
     */
    BroadcastReceiver updateReceiver;

    private ErrorHandler errorReporter;
    /**
     * Cap on the faces in the section, read from resources in onCreate; it limits both the storage
     * query and the network additions.
     */
    private int purchasedWatchFacesCount;
    /**
     * Number of faces from the local load; loadWatchFaces fills only the slots left, which is the
     * cap minus this value.
     */
    private int shownWatchFacesCount;

    private ErrorListener errorListener =
            new ActivityErrorListener(this) {
                @Override
                public boolean onNoInternet() {
                    // Retries the refresh once connectivity comes back
                    if (updateReceiver == null) {
                        // The null check keeps a single receiver however often these errors
                        // repeat. Its callback runs refreshIfStale, not a forced refresh, so a
                        // reconnect refreshes only when the data is old.
                        updateReceiver = ConnectivityReceiver.create(RefreshCallback.create(ProfileActivity.this));
                        registerReceiver(updateReceiver, ConnectivityReceiver.connectivityFilter);
                    }

                    return true;
                }

                @Override
                public boolean onInternetTimeout() {
                    // A timeout is handled exactly like a missing connection: same receiver, same
                    // return value.
                    return onNoInternet();
                }
            };

    static Boolean alwaysTrue(List watchFaces, Void ignored) {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setupWatchFaces because the refresh that the local load can trigger reports
        // its errors through it.
        errorReporter = new ErrorHandler(crashReporting, errorListener);
        // Must be read before setupWatchFaces, which passes it as the limit for the storage query.
        purchasedWatchFacesCount = getResources().getInteger(R.integer.profile_purchased_watch_faces_count);

        setupWatchFaces();
        changeBroker.registerActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header and update time are redrawn from stored data on every resume, without any
        // network call.
        updateProfileHeader();
        updateLastUpdateTime();

        if (updateReceiver != null) {
            registerReceiver(updateReceiver, ConnectivityReceiver.connectivityFilter);
        }

        addPauseSubscription(changeBroker.subscribeActivity(this, WatchFaceEventListener.create(this)));
    }

    void handleWatchFaceEvent(WatchFaceEvent watchFaceEvent) {
        switch (watchFaceEvent.getType()) {
            case WATCH_FACE_CHANGED: {
                // A changed face is reloaded from storage by id, so its card shows the stored
                // state and not the event's contents.
                WatchFace watchFace = storage.getWatchFaceById(watchFaceEvent.getId());
                purchasedWatchFacesLayout.updateCard(watchFace);
                break;
            }
            case WATCH_FACE_REMOVED:
                purchasedWatchFacesLayout.remove(watchFaceEvent.getId());
                break;

            default:
                throw new IllegalArgumentException(watchFaceEvent.getType().name());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
    }

    void openBalance() {
        startActivity(new Intent(this, BalanceActivity.class));
        closeDrawer();
    }

    void openMyWatchFaces() {
        Intent i = new Intent(this, ExplorerActivity.class);
        i.putExtra("key_extra_explorer_type", ExplorerType.MY_WATCH_FACES);
        startActivity(i);
        closeDrawer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it and not the one that created the
        // activity.
        setIntent(intent);
    }

    private void refresh() {
        // userRefresh refreshes the user; loadWatchFaces fetches purchased faces. Both are bound to
        // this activity. cache() makes the lone subscriptions and the zip below share one run each.
        rx.Observable userRefresh = rx.android.app.AppObservable.bindActivity(this, rx.Observable.create(RefreshUserSubscriber.create(this))).cache();
        rx.Observable loadWatchFaces = rx.android.app.AppObservable.bindActivity(this, rx.Observable.create(LoadWatchFacesSubscriber.create(this))).cache();

        addDestroySubscription(loadWatchFaces
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(WatchFacesChangeListener.create(this),
                        RefreshErrorHandler.create(errorReporter)));

        // The user stream emits no items, so only its completion matters: ProfileUpdateAction then
        // redraws the header from the refreshed account.
        addDestroySubscription(userRefresh
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(rx.functions.Actions.empty(),
                        UserRefreshErrorHandler.create(errorReporter),
                        ProfileUpdateAction.create(this)));
        // Stores the update time once both requests have completed
        addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.zip(loadWatchFaces,
                userRefresh,
                AlwaysTrueFunction.instance())
                .subscribeOn(rx.schedulers.Schedulers.io()))
                .subscribe(rx.functions.Actions.empty(),
                        rx.functions.Actions.empty(),
                        ProfileRefreshAction.create(this)));
    }

    /**
     * Any Throwable is passed to result rather than thrown; completion is signalled only on
     * success.
     */
    void refreshUser(Subscriber result) {
        try {
            // No value is emitted; success is signalled by onCompleted alone.
            endpoint.updateAccount();
            result.onCompleted();
        } catch (Throwable throwable) {
            result.onError(throwable);

        }
    }

    void loadWatchFaces(Subscriber fetchResult) {
        try {
            List<WatchFace> watchFaces = endpoint.updatePurchasedWatchFaces();
            // Caps additions at the free slots: with a cap of 6 and 4 faces shown, a fetch of 10
            // faces is cut to 2; with all 6 shown, an empty list is emitted.
            int toIndex = Math.min(watchFaces.size(),
                    purchasedWatchFacesCount - shownWatchFacesCount);
            fetchResult.onNext(watchFaces.subList(0, toIndex));
            fetchResult.onCompleted();
        } catch (IOException e) {
            fetchResult.onError(e);
        }
    }

    final void refreshAll() {
        markUpdated();
        updateLastUpdateTime();
    }

    final void refreshIfStale() {
        if (ElapsedTimeUtil.hasElapsed(getLastUpdateTime(), 20, TimeUnit.SECONDS)) {
            refresh();
        }
    }

    final void updateProfileHeader() {
        User user = loadCurrentUser();
        Picasso.with(this)
                .load(user.getImageUrl() + "?sz=256")
                .placeholder(R.drawable.lib_placeholder_image)
                .into((ImageView) butterknife.ButterKnife.findById(this, R.id.profile_image));

        coinsText.setText(PriceFormatter.formatPlainCents(user.getBalance()));
        // A null display name shows as empty text.
        displayNameText.setText(Strings.nullToEmpty(user.getDisplayName()));
        emailText.setText(user.getEmail());
    }

    private void setupWatchFaces() {
        setMoreButtonVisible(false);
        new InfiniteProgressCardBuilder(this)
                .setContainer(purchasedWatchFacesLayout)
                .setPosition(0)
                .build()
                .show();

        addDestroySubscription(rx.Observable.create(PurchasedWatchFacesSubscriber.create(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(WatchFacesSubscriber.create(this)));
    }

    void loadPurchasedWatchFaces(Subscriber fetchResult) {
        fetchResult.onNext(storage.listRecentlyPurchasedWatchFaces(purchasedWatchFacesCount));
        fetchResult.onCompleted();
    }

    final void onWatchFacesLoaded(List<WatchFace> watchFaces) {
        // The more button appears when the local list fills the cap: with a cap of 6, six faces
        // show it and five hide it.
        setMoreButtonVisible(watchFaces.size() >= purchasedWatchFacesCount);

        if (watchFaces.isEmpty()) {
            purchasedWatchFacesLayout.removeAllViews();
            emptyNotification = new TextNotifCardBuilder(this)
                    .setTitleRes(R.string.notif_card_no_watch_faces)
                    .setContainer(purchasedWatchFacesLayout)
                    .build()
                    .show();
        } else {
            purchasedWatchFacesLayout.replaceCards(watchFaces);
        }

        // Recorded before refreshIfStale, so a refresh started here sizes its fetch by the faces
        // just shown.
        shownWatchFacesCount = watchFaces.size();
        refreshIfStale();
    }

    final void onWatchFacesChanged(List<WatchFace> watchFaces) {
        if (emptyNotification != null && !watchFaces.isEmpty()) {
            emptyNotification.hide();
        }
        // Shows more when the additions fill the remaining slots: with a cap of 6, 4 shown and 2
        // new faces, 2 >= 2 makes it visible. The shown count itself is not raised here.
        setMoreButtonVisible(watchFaces.size() >= (purchasedWatchFacesCount - shownWatchFacesCount));
        purchasedWatchFacesLayout.addCards(watchFaces);
    }

    private void setMoreButtonVisible(boolean visible) {
        View headerRelative = findViewById(R.id.profile_header_my_watch_faces);
        // Clickability of the whole header follows the button, so the header accepts clicks only
        // while the button is visible.
        headerRelative.setClickable(visible);

        View button = headerRelative.findViewById(R.id.button_more);
        button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateLastUpdateTime() {
        long updateTime = getLastUpdateTime();
        // A timestamp of 0 shows the never-updated text; any other value becomes a relative time
        // with seconds resolution and abbreviated units.
        CharSequence lastUpdate = updateTime == 0
                ? getString(R.string.profile_last_update_never)
                : DateUtils.getRelativeTimeSpanString(updateTime,
                System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
        lastUpdateText.setText(lastUpdate);
    }

    private void markUpdated() {
        storage.setTimestampNow(UpdateType.PROFILE);
    }

    private long getLastUpdateTime() {
        return storage.getTimestamp(UpdateType.PROFILE);
    }

    public void onBuyClick(View view) {
        startActivity(new Intent(this, PurchaseActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registerActivity call made in onCreate.
        changeBroker.unregisterActivity(this);
    }
}
