/*
 * Decides when a grid should load more items as it scrolls. The top listener is called until
 * enableBottomLoad switches to the bottom listener. loadingFlag blocks new calls until
 * updateFooter, or the retry timeout's reset callback, clears it. In the bottom phase,
 * updateFooter compares the item count with the last count it saw. If nothing was added, it
 * schedules a retry instead of unlocking at once.
 */
package pl.melbevik.clocky.activity.category;

import android.widget.AbsListView;
import android.widget.ListView;

import pl.melbevik.clocky.util.RetryTimeout;

public class ScrollLoadListener implements AbsListView.OnScrollListener {

    private final int threshold;
    private final OnLoadTopListener topListener;
    private final OnLoadBottomListener bottomListener;

    private boolean topLoadPending;
    private boolean bottomLoadPending;
    private boolean loadingFlag;

    private int itemCount;
    private int lastItemCount;
    private RetryTimeout retryTimeout;

    public static ScrollLoadListener create(int threshold, OnLoadTopListener topListener, OnLoadBottomListener bottomListener) {
        return new ScrollLoadListener(threshold, topListener, bottomListener);
    }

    private ScrollLoadListener(int threshold, OnLoadTopListener topListener, OnLoadBottomListener bottomListener) {
        this.threshold = threshold;
        this.topListener = topListener;
        this.bottomListener = bottomListener;
        this.topLoadPending = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int footerViewsCount = ((ListView) view).getFooterViewsCount();
        // itemCount is refreshed even while loading, so updateFooter and retryLoad see the latest
        // count.
        itemCount = totalItemCount - footerViewsCount;
        if (loadingFlag) {
            return;
        }
        // The top phase is checked first, and both phases use the same distance test.
        if (topLoadPending && shouldLoad(firstVisibleItem, visibleItemCount)) {
            topListener.onLoadTop(itemCount);
            loadingFlag = true;
        } else if (bottomLoadPending && shouldLoad(firstVisibleItem, visibleItemCount)) {
            bottomListener.onLoadBottom(itemCount);
            loadingFlag = true;
        }
    }

    private boolean shouldLoad(int firstVisibleItem, int visibleItemCount) {
        // Example: with 24 items, 9 visible and a threshold of 6, a load is triggered once the
        // first visible position is 9 or more.
        return itemCount - visibleItemCount <= firstVisibleItem + threshold;
    }

    /**
     * retryTimeout is used only while bottomLoadPending is true, and that can only become true
     * after this runs.
     */
    public void enableBottomLoad() {
        topLoadPending = false;
        bottomLoadPending = true;

        // A new RetryTimeout is created on each call, and its callback only clears loadingFlag.
        retryTimeout = RetryTimeout.create(ScrollResetCallback.create(this));
    }

    final void resetLoading() {
        loadingFlag = false;
    }

    public void disableBottomLoad() {
        bottomLoadPending = false;
    }

    public void updateFooter() {
        if (bottomLoadPending) {
            // Example: if lastItemCount is 20 and itemCount is still 20, a retry is scheduled and
            // loadingFlag stays set until the timeout fires. A count of 0 never schedules a retry.
            if (itemCount > 0 && lastItemCount == itemCount) {
                retryTimeout.scheduleRetry();
            } else {
                retryTimeout.reset();
                lastItemCount = itemCount;
                loadingFlag = false;
            }
        } else {
            lastItemCount = itemCount;
            loadingFlag = false;
        }
    }

    public void retryLoad() {
        // Throws IllegalStateException during the top phase. Otherwise it turns bottom loading
        // back on and calls the bottom listener immediately, skipping the scroll-distance test.
        com.google.common.base.Preconditions.checkState(!topLoadPending);
        loadingFlag = true;
        bottomLoadPending = true;
        bottomListener.onLoadBottom(itemCount);
    }
}
