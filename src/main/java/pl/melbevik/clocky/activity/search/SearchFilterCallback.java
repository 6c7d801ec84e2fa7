/*
 * Rx Action1 on the debounced query stream: each emitted value is cast to String and passed to
 * SearchActivity.filterWatchFaces, which applies it to the adapter's filter.
 */
package pl.melbevik.clocky.activity.search;

final class SearchFilterCallback implements rx.functions.Action1 {
    private final SearchActivity searchActivity;

    private SearchFilterCallback(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static rx.functions.Action1 create(final SearchActivity searchActivity) {
        return new SearchFilterCallback(searchActivity);
    }

    @Override
    public void call(final Object result) {
        searchActivity.filterWatchFaces((String) result);
    }
}
