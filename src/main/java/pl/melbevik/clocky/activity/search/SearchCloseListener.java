/*
 * Handles the SearchView close event by delegating to SearchActivity.onSearchClosed and returning
 * its result; a true result tells SearchView the close is handled, so its default clearing does
 * not run.
 */
package pl.melbevik.clocky.activity.search;

import android.support.v7.widget.SearchView;

final class SearchCloseListener implements SearchView.OnCloseListener {
    private final SearchActivity searchActivity;

    private SearchCloseListener(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static SearchView.OnCloseListener create(final SearchActivity searchActivity) {
        return new SearchCloseListener(searchActivity);
    }

    @Override
    public boolean onClose() {
        return searchActivity.onSearchClosed();
    }
}
