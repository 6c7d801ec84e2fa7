package pl.melbevik.clocky.activity.search;

import rx.Subscriber;

final class SearchLoader implements rx.Observable.OnSubscribe {
    private final SearchActivity searchActivity;

    private SearchLoader(final SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    public static rx.Observable.OnSubscribe create(final SearchActivity searchActivity) {
        return new SearchLoader(searchActivity);
    }

    @Override
    public void call(final Object result) {
        // Runs the paged load, publishing each page list to the given Subscriber.
        searchActivity.loadWatchFaces((Subscriber) result);
    }
}
