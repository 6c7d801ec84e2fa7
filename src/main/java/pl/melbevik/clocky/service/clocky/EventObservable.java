/*
 * Singleton that fills the three main-page category subjects from local storage and pages in more
 * watch faces from the endpoint, 15 at a time, while tracking the remote total. loadCategories
 * starts one LoadCategoryAction per category on an I/O thread. fetchCategory emits stored faces;
 * when a category is short and a refresh is due, it calls refreshWatchFaceCount and forwards
 * matching faces from pendingWatchFaces. Count queries and page downloads are each guarded by a
 * flag that only their own callbacks clear, on the main thread.
 */
package pl.melbevik.clocky.service.clocky;

import android.content.res.Resources;

import rx.Subscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.query.WorthBuyingCategory;
import pl.melbevik.clocky.activity.category.query.OurFavouriteCategory;
import pl.melbevik.clocky.activity.category.query.MostPopularCategory;
import pl.melbevik.clocky.activity.category.query.CategoryQuery;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.util.ElapsedTimeUtil;
import pl.melbevik.clocky.util.error.DefaultErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;

@javax.inject.Singleton
public class EventObservable {

    /**
     * One 30-second window governs both the main-page refresh and the remote count query.
     */
    private static final long REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30L);

    @javax.inject.Inject
    public EventObservable(Resources resources, Storage storage, Endpoint endpoint, ErrorHandler errorHandler) {
        this.resources = resources;
        this.storage = storage;
        this.endpoint = endpoint;
        this.errorHandler = errorHandler;
    }

    private static int instanceCount = 1;

    final Storage storage;

    private final Endpoint endpoint;

    private final Resources resources;

    private final ErrorHandler errorHandler;

    public void loadCategories() {
        int count = resources.getInteger(R.integer.main_watch_faces_count_in_category);
        // Computed once, so all three categories share the same refresh decision.
        boolean refresh = ElapsedTimeUtil.hasElapsedMillis(storage.getTimestamp(UpdateType.WATCH_FACES_MAIN_PAGE), REFRESH_INTERVAL_MILLIS);
        loadCategory(count, MostPopularCategory.INSTANCE, WatchFaceSubjects.mostPopularWatchFaces, refresh);
        loadCategory(count, WorthBuyingCategory.INSTANCE, WatchFaceSubjects.worthBuyingWatchFaces, refresh);
        loadCategory(count, OurFavouriteCategory.INSTANCE, WatchFaceSubjects.ourFavouriteWatchFaces, refresh);
    }

    private void loadCategory(final int count, final CategoryQuery category, final ResettableSubject<WatchFace> subject, final boolean refresh) {
        // Resetting swaps in a fresh ReplaySubject, so faces and completion from the previous load
        // are not replayed; observers have to take the new subject from getSubject.
        subject.reset();
        rx.Observable.create(LoadCategoryAction.create(this, count, category, subject, refresh))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe();
    }

    // Emits the stored watch faces of the category; when there are too few, waits for newly downloaded ones.
    void fetchCategory(int count, CategoryQuery category, ResettableSubject subject, boolean refresh, Subscriber result) {
        // Stored faces come first; for example, with count 6 and 4 found, queryMore asks for 2
        // more.
        List<WatchFace> watchFaces = category.query(storage.selectWatchFacesPage(0, count, WatchFaceCategory.GEAR_FIT)).execute();
        for (WatchFace face : watchFaces) {
            subject.onNext(face);
        }
        if (watchFaces.size() < count) {
            List<WatchFace> additional = category.queryMore(storage.selectWatchFacesPage(0, count - watchFaces.size(), WatchFaceCategory.GEAR_FIT)).execute();
            for (WatchFace face : additional) {
                subject.onNext(face);
            }
            // Only a due refresh with the category still short after both queries waits on
            // downloads; otherwise the subject completes with what storage held.
            if (refresh && (watchFaces.size() + additional.size()) < count) {
                refreshWatchFaceCount();
                // Stamping the time now keeps further loadCategories calls within the next 30
                // seconds from refreshing again.
                storage.setTimestampNow(UpdateType.WATCH_FACES_MAIN_PAGE);
                // Pending faces of this category are fed into subject, with the
                // missing count and a 3-second value; errors go to onLoadError.
                WatchFaceSubjects.pendingWatchFaces.getSubject()
                        .filter(CategoryFilterAction.create(category))
                        .take(count - (watchFaces.size() + additional.size()))
                        .timeout(3L, TimeUnit.SECONDS)
                        .doOnError(CategoryErrorAction.create(this))
                        .subscribe(subject);
            } else {
                subject.onCompleted();
            }
        } else {
            subject.onCompleted();
        }
    }

    static Object adaptWatchFace(CategoryQuery category, WatchFace watchFace) {
        return category.adapt(watchFace);
    }

    /**
     * On a no-internet error the main-page timestamp is set back to 0L; a timeout from the
     * 3-second limit reaches onTimeoutException, which only returns true.
     */
    void onLoadError(Throwable t) {
        errorHandler.handleErrorWith(t, new DefaultErrorListener() {

            @Override
            public boolean onNoInternet() {
                storage.setTimestamp(UpdateType.WATCH_FACES_MAIN_PAGE, 0L);
                return true;
            }

            @Override
            public boolean onTimeoutException(TimeoutException e) {
                return true;
            }

        });
    }

    /**
     * Set inside synchronized methods and cleared by callbacks on the main thread, hence volatile;
     * while true, loadMoreWatchFaces ignores new requests.
     */
    private volatile boolean loadingMore;
    /**
     * Stays 0 until the first successful count query.
     */
    private volatile int remoteCount;
    private volatile boolean countRefreshing;

    public void refreshWatchFaceCount() {
        // The count query runs asynchronously, so the check below still compares against the
        // previous remoteCount.
        if (ElapsedTimeUtil.hasElapsedMillis(storage.getTimestamp(UpdateType.WATCH_FACES_COUNT), REFRESH_INTERVAL_MILLIS)) {
            queryRemoteCount();
        }
        int size = storage.countAllWatchFaces();
        // For example, 0 stored loads indexes 0 to 15; 20 stored with remoteCount 30 loads 20 to
        // 35.
        if (size == 0 || size < remoteCount) {
            loadMoreWatchFaces(size, size + 15);
        }
    }

    private synchronized void loadMoreWatchFaces(int fromIndex, int toIndex) {
        if (!loadingMore) {
            app.log.LogRouter.verbose("[EventObservable] loadMoreWatchFacesInternal", "fromIndex: ", fromIndex, " toIndex:", toIndex);
            loadingMore = true;
            rx.Observable.create(LoadPageAction.create(this, fromIndex, toIndex))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(rx.functions.Actions.empty(), LoadMoreErrorAction.create(this), LoadMoreCompleteAction.create(this));
        }
    }

    /**
     * Runs on an I/O thread: new server faces are saved and pushed to pendingWatchFaces, and known
     * ones are updated and pushed to updatedWatchFaces only when the server copy is newer.
     */
    void fetchWatchFacePage(int fromIndex, int toIndex, Subscriber result) {
        try {
            List<pl.melbevik.clocky.endpoint.clocky.model.WatchFace> watchFaces = endpoint.listByCategory(fromIndex, toIndex, WatchFaceCategory.GEAR_FIT);
            for (pl.melbevik.clocky.endpoint.clocky.model.WatchFace serverWatchFace : watchFaces) {
                WatchFace existing = storage.findWatchFaceByEndpoint(serverWatchFace);
                if (existing == null) {
                    WatchFace watchFace = storage.saveWatchFace(serverWatchFace);
                    WatchFaceSubjects.pendingWatchFaces.onNext(watchFace);
                } else {
                    // For example, a stored time of 100 and a server time of 120 triggers an
                    // update; equal times leave the record as is.
                    if (existing.getUpdateTime() < serverWatchFace.getUpdateTime()) {
                        existing.updateFromWatchFaceDto(serverWatchFace);
                        WatchFaceSubjects.updatedWatchFaces.onNext(existing);
                    }
                }
            }
            // A short page means there is nothing more to download.
            if (watchFaces.size() < 15) {
                // Completing ends every category wait subscribed in fetchCategory; the reset then
                // gives later pages a fresh PublishSubject.
                WatchFaceSubjects.pendingWatchFaces.onCompleted();
                WatchFaceSubjects.pendingWatchFaces.reset();
            }
            result.onCompleted();
        } catch (Throwable t) {
            result.onError(t);
        }
    }

    void onLoadMoreError(Throwable t) {
        app.log.LogRouter.logWtf(t, "");
        // The error ends every category wait still subscribed, then the subject is renewed and
        // loadingMore cleared so a later refresh can retry.
        WatchFaceSubjects.pendingWatchFaces.onError(t);
        WatchFaceSubjects.pendingWatchFaces.reset();
        loadingMore = false;
    }

    void onLoadMoreComplete() {
        loadingMore = false;
    }

    private synchronized void queryRemoteCount() {
        if (!countRefreshing) {
            countRefreshing = true;
            // The old count is captured before the fetch so onCountRefreshed can tell whether it
            // changed.
            final int remoteCount = this.remoteCount;
            rx.Observable.create(FetchRemoteCountAction.create(this))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(StoreRemoteCountAction.create(this), RemoteCountErrorAction.create(this), RefreshCountAction.create(this, remoteCount));
        }
    }

    void fetchRemoteCount(Subscriber result) {
        try {
            int count = endpoint.countAllWatchFaces();
            result.onNext(count);
            result.onCompleted();
        } catch (Throwable t) {
            result.onError(t);
        }
    }

    void setRemoteCount(Integer count) {
        remoteCount = count;
    }

    void onCountError(Throwable t) {
        app.log.LogRouter.logWtf(t, "");
        countRefreshing = false;
    }

    void onCountRefreshed(int remoteCount) {
        countRefreshing = false;
        storage.setTimestampNow(UpdateType.WATCH_FACES_COUNT);
        app.log.LogRouter.verbose("[EventObservable] refreshWatchFacesCount", "remote watch faces count", this.remoteCount);
        // A changed count, such as 0 before and 40 now with 15 stored, runs refreshWatchFaceCount
        // again, which then loads 15 to 30.
        if (remoteCount != this.remoteCount) {
            refreshWatchFaceCount();
        }
    }

}
