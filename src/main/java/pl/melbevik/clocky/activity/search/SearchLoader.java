package pl.melbevik.clocky.activity.search;

import e.h_2;

final class SearchLoader implements e.b_2 {
    private final SearchActivity searchActivity;

    private SearchLoader(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static e.b_2 create(final SearchActivity searchActivity) {
        return new SearchLoader(searchActivity);
    }

    @Override
    public void aI(final Object result) {
        // Runs the paged load, publishing each page list to the given h_2.
        searchActivity.loadWatchFaces((h_2) result);
    }
}
