/*
 * Triggers paged loading as a list scrolls near its end: first through a top loader, then, once
 * that loader reports a short page, through a bottom loader. onScroll posts LoadTopRunnable or
 * LoadBottomRunnable to the listener's own Handler. loadingFlag then blocks further requests until
 * onItemsLoaded reports how many items arrived. Each phase keeps its own offset, advanced by the
 * loaded counts. pause and resume hold bottom loading and start it again.
 */
package pl.melbevik.clocky.activity.category;

import android.os.Handler;
import android.widget.AbsListView;
import android.widget.ListView;

public class EndlessScrollListener implements AbsListView.OnScrollListener {

    /**
     * A shared no-op default, so neither page listener field is ever null.
     */
    private static final OnPageLoadListener noOpListener = NoOpPageListener.getInstance();
    private final        int                pageSize;
    private final        int                threshold;
    private final        OnRangeLoadListener topLoader;
    private final        OnRangeLoadListener bottomLoader;
    private              OnPageLoadListener  topPageListener    = noOpListener;
    private              OnPageLoadListener  bottomPageListener = noOpListener;
    private boolean topLoadPending;
    private boolean bottomLoadPending;
    private boolean loadingFlag;
    private boolean waitingFlag;
    /**
     * The Handler is bound to the looper of the thread that builds this listener, and posted loads
     * run there.
     */
    private Handler mHandler;
    private int itemCount;
    private int topOffset;
    private int bottomOffset;

    private EndlessScrollListener(int threshold, OnRangeLoadListener topLoader, OnRangeLoadListener bottomLoader, int pageSize) {
        this.threshold = threshold;
        this.pageSize = pageSize;
        this.topLoader = topLoader;
        this.bottomLoader = bottomLoader;
        this.topLoadPending = true;
        this.mHandler = new Handler();
    }

    public static EndlessScrollListener create(int threshold, OnRangeLoadListener topLoader, OnRangeLoadListener bottomLoader) {
        // The threshold doubles as the page size, so each request asks for threshold items.
        return new EndlessScrollListener(threshold, topLoader, bottomLoader, threshold);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loadingFlag && !waitingFlag && (topLoadPending || bottomLoadPending)) {
            int footerViewsCount = ((ListView) view).getFooterViewsCount();
            // Footer views are subtracted so that progress or card footers do not count as loaded
            // items.
            itemCount = totalItemCount - footerViewsCount;
            if (shouldLoad(firstVisibleItem, visibleItemCount)) {
                loadingFlag = true;
                if (topLoadPending) {
                    // While the top phase is pending it always wins; the bottom loader is used
                    // only after the top phase ends.
                    mHandler.post(LoadTopRunnable.create(this));
                } else {
                    mHandler.post(LoadBottomRunnable.create(this));
                }
            }
        }
    }

    final void loadTop() {
        topLoader.onRangeLoad(topOffset, pageSize);
    }

    final void loadBottom() {
        bottomLoader.onRangeLoad(bottomOffset, pageSize);
    }

    private boolean shouldLoad(int firstVisibleItem, int visibleItemCount) {
        // Example: with 30 items, 10 visible and a threshold of 6, a load starts once the first
        // visible position reaches 14.
        return itemCount - visibleItemCount <= firstVisibleItem + threshold;
    }

    /**
     * Example: with a page size of 6, loading 4 items in the top phase adds 4 to topOffset.
     * Because 4 is below 6, the top phase ends, the bottom phase begins, and the top page listener
     * receives the new offset.
     */
    public void onItemsLoaded(int loaded) {
        loadingFlag = false;
        if (topLoadPending) {
            topOffset += loaded;
        } else {
            bottomOffset += loaded;
        }
        if (loaded < pageSize) {
            if (topLoadPending) {
                topLoadPending = false;
                bottomLoadPending = true;
                topPageListener.onPageLoad(topOffset);
            } else if (bottomLoadPending) {
                bottomLoadPending = false;
                bottomPageListener.onPageLoad(bottomOffset);
            }
        }
    }

    public void pause() {
        loadingFlag = false;
        // waitingFlag makes onScroll start nothing until resume clears it.
        waitingFlag = true;
    }

    public void resume() {
        // Guava's checkState throws IllegalStateException if the top phase is still pending. If
        // bottom loading is not pending, waitingFlag stays set and scrolling remains idle.
        com.google.common.base.Preconditions.checkState(!topLoadPending);
        if (bottomLoadPending) {
            waitingFlag = false;
            loadingFlag = true;
            // This call is made directly rather than posted, and it asks for threshold items from
            // the current bottom offset.
            bottomLoader.onRangeLoad(bottomOffset, threshold);
        }
    }

    static void noOp(int offset) {}

    public void setListener(OnPageLoadListener pageListener) {
        // Passing null restores the no-op default.
        this.bottomPageListener = pageListener == null ? noOpListener : pageListener;
    }
}
