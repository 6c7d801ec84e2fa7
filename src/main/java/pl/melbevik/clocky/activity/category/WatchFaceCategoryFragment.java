/*
 * Shows a grid of watch faces of one type, selected by a FilterStrategy taken from the arguments
 * bundle. Scrolling drives two phases through ScrollLoadListener. First, loadPage reads pages from
 * local storage on the io scheduler until a short page arrives. Then loadNewest waits for pending
 * remote watch faces, filters them by type and strategy, and appends them. A footer under the grid
 * holds the progress bar, the no-watch-faces card or the no-internet card, and finishLoad decides
 * which one appears. While the fragment is resumed, ChangeBroker events refresh or remove items.
 */
package pl.melbevik.clocky.activity.category;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.activeandroid.query.From;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.filter.FilterStrategy;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.service.clocky.EventObservable;
import pl.melbevik.clocky.service.clocky.WatchFaceSubjects;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.melbevik.clocky.util.IndeterminateProgressBar;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.melbevik.clocky.util.error.ActivityErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.melbevik.clocky.util.error.ErrorListener;
import pl.melbevik.clocky.util.widget.card.notif.ErrorCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.TextNotifCardBuilder;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.fragment.base.BaseFragment;
import pl.prisafen.lib.preference.StringPreference;
import pl.prisafen.lib.widget.FooterGridView;

public class WatchFaceCategoryFragment extends BaseFragment {
    private static final String KEY_EXTRA_WATCH_FACE_TYPE = "key_extra_watch_face_type";
    private static final String KEY_EXTRA_SELECT_STRATEGY = "key_extra_select_strategy";
    private static final String KEY_EXTRA_SELECT_EXTRA_ARGUMENTS = "key_extra_select_extra_arguments";
    /**
     * The injected fields are filled by the App injection in onCreate and are null before it.
     */
    @javax.inject.Inject EventObservable eventObservable;
    @javax.inject.Inject Storage storage;
    @javax.inject.Inject CrashReporting crashReporting;
    @javax.inject.Inject @UserEmailPreference StringPreference userEmailPreference;
    @javax.inject.Inject ChangeBroker changeBroker;
    /**
     * Created in onCreateView; the load callbacks and card methods assume the view already exists.
     */
    private ScrollLoadListener scrollListener;
    private View progressContainer;
    private IndeterminateProgressBar progressBar;
    private ViewGroup footerContainer;
    private FilterStrategy strategy;
    private WatchFaceCategory watchFaceType;
    protected WatchFaceAdapter adapter;
    private Handler mHandler;
    private ErrorHandler errorHandler;
    /**
     * No-internet errors show the retry card and return true from onNoInternet; every other case
     * keeps ActivityErrorListener's handling.
     */
    private ErrorListener newErrorCallback() { return new ActivityErrorListener(getActivity()) {
        @Override
        public boolean onNoInternet() {
            showErrorCard();
            return true;
        }
    }; }

    /**
     * The type and strategy are stored with putSerializable, so both must be Serializable. Calling
     * this with no extra arguments stores an empty array.
     */
    public static WatchFaceCategoryFragment newInstance(WatchFaceCategory watchFaceType, FilterStrategy strategy, String... selectExtraArguments) {
        WatchFaceCategoryFragment fragment = new WatchFaceCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_EXTRA_WATCH_FACE_TYPE, watchFaceType);
        args.putSerializable(KEY_EXTRA_SELECT_STRATEGY, strategy);
        args.putStringArray(KEY_EXTRA_SELECT_EXTRA_ARGUMENTS, selectExtraArguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).inject(this);
        this.watchFaceType = (WatchFaceCategory) getArguments().getSerializable(KEY_EXTRA_WATCH_FACE_TYPE);
        this.adapter = new WatchFaceAdapter(getActivity(), watchFaceType);
        this.mHandler = new Handler();
        this.errorHandler = new ErrorHandler(crashReporting, newErrorCallback());
        // Paired with unregisterFragment in onDestroy.
        this.changeBroker.registerFragment(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Events queued while paused arrive first; the subscription ends in onPause.
        addPauseSubscription(changeBroker.subscribeFragment(this, ChangeCallback.create(this)));
    }

    private void handleChange(WatchFaceEvent watchFaceEvent) {
        app.log.LogRouter.info("[WatchFaceCategoryFragment] change distributor",
                watchFaceEvent,
                getSelectStrategy().getClass().getSimpleName(),
                hashCode());

        switch (watchFaceEvent.getType()) {
            case WATCH_FACE_CHANGED:
                adapter.refreshItem(watchFaceEvent.getId());
                break;
            case WATCH_FACE_REMOVED:
                adapter.removeItem(watchFaceEvent.getId());
                break;
            default:
                // Any other event type throws IllegalArgumentException carrying the type's name.
                throw new IllegalArgumentException(watchFaceEvent.getType().name());
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        footerContainer = (ViewGroup) inflater.inflate(R.layout.footers_container, null);
        // Inflating with a root attaches the layout to that new FrameLayout and returns the
        // FrameLayout. progressContainer is therefore the wrapper, and it has no parent until
        // showProgress adds it to the footer.
        progressContainer = inflater.inflate(R.layout.indeterminate_progress, new FrameLayout(getActivity()));
        progressBar = (IndeterminateProgressBar) progressContainer.findViewById(R.id.indeterminate_progress);
        FooterGridView view = (FooterGridView) inflater.inflate(R.layout.watch_face_grid_view, null);
        view.setColumnCounts(watchFaceType.getPortraitColumns(), watchFaceType.getLandscapeColumns());
        view.addFooterView(footerContainer, null, false);
        view.setAdapter(adapter);
        // The threshold is three rows, for example 9 items with 3 columns. loadPage serves the
        // first phase and loadNewest the bottom phase.
        scrollListener = ScrollLoadListener.create(adapter.getColumnCount() * 3, this::loadPage, this::loadNewest);
        view.setOnScrollListener(scrollListener);
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.changeBroker.unregisterFragment(this);
    }

    private String[] getSelectExtraArguments() {
        return getArguments().getStringArray(KEY_EXTRA_SELECT_EXTRA_ARGUMENTS);
    }

    private FilterStrategy getSelectStrategy() {
        if (strategy == null) {
            strategy = (FilterStrategy) getArguments().getSerializable(KEY_EXTRA_SELECT_STRATEGY);
        }
        return strategy;
    }

    final void loadPage(int offset) {
        // The offset argument is ignored; the adapter's count is read here on the calling thread
        // before the background work starts.
        int itemCount = adapter.getItemCount();
        showProgress();
        // bindFragment ties delivery to the fragment's lifecycle. Completion after every page
        // calls onLoadNoMore, which clears the footer and updates the scroll listener.
        addDestroySubscription(
                rx.android.app.AppObservable.bindFragment(this, rx.Observable.<List<WatchFace>>create(subscriber -> loadPageInBackground(itemCount, subscriber)))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onPageLoaded,
                                errorHandler::handleError,
                                this::onLoadNoMore)
        );
    }

    final void loadPageInBackground(int offset, Subscriber result) {
        int limit = offset + 5;
        try {
            From query = storage.selectWatchFacesPage(offset, limit, watchFaceType);
            // A null query result becomes an empty list, so onPageLoaded always receives a list.
            // Any exception is passed to onError.
            result.onNext(com.google.common.base.MoreObjects.firstNonNull(getSelectStrategy().query(query, getSelectExtraArguments()).execute(), Collections.<WatchFace>emptyList()));
            result.onCompleted();
        } catch (Throwable e) {
            result.onError(e);
        }
    }

    final void onPageLoaded(List<WatchFace> items) {
        addItems(items);
        // A page with fewer than 5 items, such as 3, ends the local phase and switches scrolling
        // to loadNewest.
        if (items.size() < 5) {
            scrollListener.enableBottomLoad();
        }
    }

    final void onLoadNoMore() {
        finishLoad(false);
    }

    /**
     * The offset is unused. The buffer emits after 30 seconds or 15 items, whichever comes first,
     * and take(1) stops after that one batch. No completion handler is given, so finishLoad is
     * reached only through onNewestLoaded.
     */
    final void loadNewest(int offset) {
        showProgress();
        eventObservable.refreshWatchFaceCount();
        addDestroySubscription(WatchFaceSubjects.pendingWatchFaces.getSubject()
                .buffer(30L, TimeUnit.SECONDS, 15)
                .take(1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onNewestLoaded,
                        errorHandler::handleError));
    }

    final void onNewestLoaded(List<WatchFace> remote) {
        addItems(new ArrayList<>(com.google.common.collect.Collections2.filter(remote, this::matchesFilter)));
        finishLoad(true);
        // The size test uses the unfiltered batch. For example, 4 items in 30 seconds disables
        // bottom loading even if all 4 pass the filter.
        if (remote.size() < 15) {
            scrollListener.disableBottomLoad();
        }
    }

    boolean matchesFilter(WatchFace watchFace) {
        // The type is compared by identity with the fragment's own type before the strategy is
        // asked.
        return watchFace.getType() == watchFaceType && getSelectStrategy().matches(watchFace, getSelectExtraArguments());
    }

    private void addItems(List<WatchFace> newWatchFaces) {
        adapter.addAll(newWatchFaces);
    }

    private void finishLoad(boolean bottomLoaded) {
        // When a bottom load leaves the grid empty, the card is shown after 500 ms. Otherwise the
        // footer is cleared, removing the progress bar, and the scroll listener decides whether to
        // unlock or retry.
        if (bottomLoaded && adapter.isEmpty()) {
            mHandler.postDelayed(ReloadRunnable.create(this), 500);
        } else {
            clearFooters();
            scrollListener.updateFooter();
        }
    }

    private void showProgress() {
        // A non-null parent means the wrapper is already in the footer, so it is added only once.
        if (progressContainer.getParent() == null) {
            addProgressView(progressContainer);
        }
        progressBar.start();
    }

    private void addProgressView(View progressContainer) {
        footerContainer.addView(progressContainer);
    }

    final void clearFooters() {
        footerContainer.removeAllViews();
    }

    final void showNoWatchFacesCard() {
        FragmentActivity activity = getActivity();
        // This runs 500 ms after being posted, by which time the fragment may be detached or have
        // no activity.
        if (!isDetached() && activity != null) {
            clearFooters();
            scrollListener.updateFooter();
            new TextNotifCardBuilder(activity)
                    .setTitleRes(R.string.notif_card_no_watch_faces)
                    .setContainer(footerContainer)
                    .build()
                    .show();
        }
    }

    final void showErrorCard() {
        // Errors can arrive after the fragment has lost its activity, and then no card is built.
        if (getActivity() != null) {
            new ErrorCardBuilder(getActivity())
                    .setTextRes(R.string.notif_card_error_touch_to_retry)
                    .setTitleRes(R.string.notif_card_error_no_internet_connection)
                    .setContainer(footerContainer)
                    .setOnClickListener(RetryClickListener.create(this))
                    .setPreShowListener(ClearCardListener.create(this))
                    .build()
                    .show();
        }
    }

    final void onRetryClick(View cardView) {
        scrollListener.retryLoad();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        butterknife.ButterKnife.reset(this);
    }

    // Gives the change callback access to the private change handler.
    static void dispatchChange(WatchFaceCategoryFragment fragment, WatchFaceEvent watchFaceEvent) {
        fragment.handleChange(watchFaceEvent);
    }
}
