/*
 * Home screen that, once an account is set up, loads three sections of watch-face cards: most
 * popular, our favourite and worth buying. Each section subscribes to its subject on an IO thread,
 * receives its callbacks on the main thread and shows a progress card until it completes or fails.
 * When there is no network and a section is empty, a retry card appears, and a click on any retry
 * card reruns every section that has one. Broker events update or remove cards in all three
 * sections, and cancelling a Play services error dialog closes the screen.
 */
package pl.melbevik.clocky.activity.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.service.clocky.EventObservable;
import pl.melbevik.clocky.service.clocky.ResettableSubject;
import pl.melbevik.clocky.service.clocky.WatchFaceSubjects;
import pl.melbevik.clocky.util.ActivityHelper;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.melbevik.clocky.util.error.DefaultErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.melbevik.clocky.util.error.ErrorListener;
import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;
import pl.melbevik.clocky.util.widget.card.notif.ErrorCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.InfiniteProgressCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.melbevik.clocky.util.widget.card.notif.TextNotifCardBuilder;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.j.callback.Action;

public class MainActivity extends NavigationDrawerActivity {

    /**
     * Kept so onPause can dismiss it; replaced each time a new error dialog is shown.
     */
    private Dialog playServicesDialog;

    /**
     * Set in onCreate only when setup is complete, before the sections start loading.
     */
    private ErrorHandler errorReporter;

    /**
     * Maps each retry card on screen to its section's reload; onRetryClicked replaces the whole
     * map after taking the entries to run.
     */
    private Map<NotifCardView, View.OnClickListener> retryListeners = new HashMap<NotifCardView, View.OnClickListener>(3);

    @Inject
    ChangeBroker changeBroker;

    @Inject
    EventObservable eventObservable;

    @Inject
    @AccountCreatedOnServerPreference
    BooleanPreference accountPreference;

    /**
     * The three section containers, in the same order as loadAllSections; null when setup was
     * incomplete.
     */
    private List<SpannableCardLayout> cards;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Inject
    GoogleAccountCredential credential;

    /**
     * True only when an account name is selected and the preference records the account as created
     * on the server.
     */
    public boolean isSetupComplete() {
        return hasCredential() && isAccountCreated();
    }

    /**
     * Sends the user to the intro and finishes this activity; it always returns false.
     */
    public boolean redirectToLogin() {
        ActivityHelper.restartToIntro(this);
        finish();

        return false;
    }

    @Override
    protected void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        // With setup incomplete, nothing is loaded or registered. Redirecting finishes the
        // activity, so onResume's isFinishing check then skips the broker subscription that would
        // read cards.
        if (isSetupComplete()) {
            errorReporter = new ErrorHandler(crashReporting);

            eventObservable.refreshWatchFaceCount();
            eventObservable.loadCategories();

            // The three section headers are made unclickable, and their more buttons are hidden
            // but still take up space (INVISIBLE, not GONE).
            View v = findViewById(R.id.main_header_most_popular);
            v.setClickable(false);
            v.findViewById(R.id.button_more).setVisibility(View.INVISIBLE);

            v = findViewById(R.id.main_header_our_favourite);
            v.setClickable(false);
            v.findViewById(R.id.button_more).setVisibility(View.INVISIBLE);

            v = findViewById(R.id.main_header_worth_buying);
            v.setClickable(false);
            v.findViewById(R.id.button_more).setVisibility(View.INVISIBLE);

            loadAllSections();

            // Filled after the loads start. onWatchFaceEvent reads this list, and its events
            // arrive only through the subscription made in onResume, which runs after onCreate.
            cards = new ArrayList<SpannableCardLayout>(3);
            cards.add(butterknife.ButterKnife.findById(this, R.id.main_most_popular_container));
            cards.add(butterknife.ButterKnife.findById(this, R.id.main_our_favourite_container));
            cards.add(butterknife.ButterKnife.findById(this, R.id.main_worth_buying_container));

            changeBroker.registerActivity(this);
        } else if (!isFinishing()) {
            redirectToLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        changeBroker.unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isFinishing()) {
            // Runs on every resume, so a dialog dismissed in onPause is shown again if the problem
            // remains.
            checkPlayServices();

            addPauseSubscription(changeBroker.subscribeActivity(this, ChangeEventHandler.create(this)));
        }
    }

    /**
     * Applies one broker event to all three sections. A change looks the watch face up by id and
     * updates its card in each section, and a removal drops that id from each. Any other type
     * throws IllegalArgumentException with the type name.
     */
    void onWatchFaceEvent(WatchFaceEvent event) {
        switch (event.getType()) {
            case WATCH_FACE_CHANGED:
                for (SpannableCardLayout card : cards) {
                    card.updateCard(storage.getWatchFaceById(event.getId()));
                }
                break;
            case WATCH_FACE_REMOVED:
                for (SpannableCardLayout card : cards) {
                    card.remove(event.getId());
                }
                break;
            default:
                throw new IllegalArgumentException(event.getType().name());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only a dialog that is still showing is dismissed.
        if (playServicesDialog != null && playServicesDialog.isShowing()) {
            playServicesDialog.dismiss();
        }
    }

    /**
     * Returns false only after showing a dialog for a user-recoverable error; success and
     * non-recoverable codes both return true.
     */
    private boolean checkPlayServices() {
        int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if (GooglePlayServicesUtil.isUserRecoverableError(code)) {
            showPlayServicesError(code);
            return false;
        }

        return true;
    }

    private void showPlayServicesError(int errorCode) {
        playServicesDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, 1001);

        playServicesDialog.setOnCancelListener(DialogCancelListener.create(this));
        playServicesDialog.show();
    }

    private void onDialogCancelled(DialogInterface dialogInterface) {
        finish();
    }

    private void loadAllSections() {
        loadMostPopular();
        loadOurFavourite();
        loadWorthBuying();
    }

    /**
     * Each reload action calls back into the same method, so a retry repeats the section's load
     * exactly.
     */
    final void loadWorthBuying() {
        loadCards(R.id.main_worth_buying_container, R.id.main_worth_buying_progress, WatchFaceSubjects.worthBuyingWatchFaces, BuyingReloadAction.create(this));
    }

    final void loadOurFavourite() {
        loadCards(R.id.main_our_favourite_container, R.id.main_our_favourite_progress, WatchFaceSubjects.ourFavouriteWatchFaces, FavouriteReloadAction.create(this));
    }

    final void loadMostPopular() {
        loadCards(R.id.main_most_popular_container, R.id.main_most_popular_progress, WatchFaceSubjects.mostPopularWatchFaces, PopularReloadAction.create(this));
    }

    /**
     * Shows an indeterminate progress card in the progress container, then subscribes to the
     * subject. The work runs on the IO scheduler and the callbacks run on the main thread, so they
     * may touch views. Each emitted WatchFace becomes a card, and an error goes to handleLoadError
     * with this section's reload action. Each call adds a new progress card and a new
     * subscription.
     */
    private void loadCards(int containerId, int progressBarId, ResettableSubject<WatchFace> subject, Action reloadAction) {
        SpannableCardLayout container = butterknife.ButterKnife.findById(this, containerId);

        NotifCardView notifCard = new InfiniteProgressCardBuilder(this)
                .setContainerId(progressBarId)
                .build()
                .show();

        addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, subject.getSubject())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CardSuccessCallback.create(this, container),
                        CardErrorCallback.create(this, container, reloadAction, notifCard),
                        CardCompletedAction.create(this, container, notifCard)
                ));
    }

    private void showWatchFaces(SpannableCardLayout container, WatchFace wf) {
        bindWatchFace(wf, container);
    }

    private void showNoWatchFacesCard(SpannableCardLayout container) {
        new TextNotifCardBuilder(this)
                .setTitleRes(R.string.notif_card_no_watch_faces)
                .setContainer(container)
                .build()
                .show();

        // Reports the exception to crash reporting without throwing it.
        crashReporting.logException(new RuntimeException("Showing no watch faces notif card"));
    }

    private void handleLoadError(SpannableCardLayout container, Action reloadAction, NotifCardView notifCard, Throwable error) {
            // The reload action is wrapped as a click listener so the no-internet path can store
            // it against a retry card.
            errorReporter.handleErrorWith(error,
                    createErrorCallback(container, RetryClickListener.create(reloadAction), notifCard));
    }

    static void runRetryAction(Action action, View view) {
        action.run();
    }

    /**
     * Hides the progress card and falls back to the empty card if nothing was added.
     */
    void dismissProgressCard(SpannableCardLayout container, NotifCardView notifCard) {
        hideNotifCard(container, notifCard);
    }

    private void hideNotifCard(SpannableCardLayout container, NotifCardView notifCard) {
        notifCard.hide();

        // Example: a section that completed with zero watch faces has no child cards, so the
        // no-watch-faces card is shown instead.
        if (container.getChildCount() == 0) {
            showNoWatchFacesCard(container);
        }
    }

    /**
     * Handles no internet and timeout for one section. When cards are already loaded, both only
     * hide the progress card. When the section is empty, no internet shows a retry card, given the
     * progress card as a sibling. A timeout in an empty section shows the no-watch-faces card
     * instead.
     */
    private ErrorListener createErrorCallback(final SpannableCardLayout container, final View.OnClickListener retryAction, final NotifCardView notifCard) {
        return new DefaultErrorListener() {
            @Override
            public boolean onNoInternet() {
                // The section shows nothing (its progress card sits outside it), so offer a retry instead
                if (container.getChildCount() == 0) {
                    showRetryCard(container, notifCard, retryAction);
                } else {
                    notifCard.hide();
                }

                return true;
            }

            @Override
            public boolean onTimeoutException(TimeoutException ex) {
                notifCard.hide();

                if (container.getChildCount() == 0) {
                    showNoWatchFacesCard(container);
                }

                return true;
            }
        };
    }

    /**
     * The card's click goes to onRetryClicked rather than straight to retryAction; the action is
     * stored in retryListeners so one click can run every pending retry.
     */
    private void showRetryCard(SpannableCardLayout container, NotifCardView notifCard, View.OnClickListener retryAction) {
        NotifCardView retryCard = new ErrorCardBuilder(this)
                .setTextRes(R.string.notif_card_error_touch_to_retry)
                .setTitleRes(R.string.notif_card_error_no_internet_connection)
                .setContainer(container)
                .setSiblings(notifCard)
                .setOnClickListener(ErrorCardClickListener.create(this))
                .build()
                .showDelayed();

        retryListeners.put(retryCard, retryAction);
    }

    /**
     * Does nothing when no retry is pending. Otherwise it reloads categories, runs each stored
     * retry and hides that retry's card. Example: two sections failed offline, so two cards are
     * stored. Clicking either one reruns both loads and hides both cards, and the new map stays
     * empty until more failures. The clicked view is not read.
     */
    final void onRetryClicked(View v) {
        if (!retryListeners.isEmpty()) {
            eventObservable.loadCategories();

            // Swap in a fresh map so retry cards created while retrying are tracked separately
            Map<NotifCardView, View.OnClickListener> retryListeners = this.retryListeners;
            this.retryListeners = new HashMap<NotifCardView, View.OnClickListener>(3);

            for (Map.Entry<NotifCardView, View.OnClickListener> listener : retryListeners.entrySet()) {
                NotifCardView card = listener.getKey();

                // The card is passed as the view; RetryClickListener ignores it and runs the
                // section's reload, which shows a fresh progress card.
                listener.getValue().onClick(card);
                card.hide();
            }
        }
    }

    private void bindWatchFace(WatchFace wf, SpannableCardLayout spannableCardLayout) {
        spannableCardLayout.addCard(wf);
        spannableCardLayout.setVisibility(View.VISIBLE);
    }

    private boolean hasCredential() {
        return credential.getSelectedAccountName() != null;
    }

    private boolean isAccountCreated() {
        return accountPreference.get();
    }

    /**
     * These static dispatchers let the helper classes in this package reach the activity's private
     * methods.
     */
    static void dispatchDialogCancel(MainActivity activity, DialogInterface dialogInterface) {
        activity.onDialogCancelled(dialogInterface);
    }

    static void dispatchShowWatchFaces(MainActivity activity, SpannableCardLayout container, WatchFace wf) {
        activity.showWatchFaces(container, wf);
    }

    static void dispatchLoadError(MainActivity activity, SpannableCardLayout container, Action reloadAction, NotifCardView notifCard, Throwable error) {
        activity.handleLoadError(container, reloadAction, notifCard, error);
    }

}
