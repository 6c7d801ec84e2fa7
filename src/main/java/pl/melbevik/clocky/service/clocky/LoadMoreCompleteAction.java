/*
 * Completion callback for a page download that calls EventObservable.onLoadMoreComplete, which
 * clears the loadingMore flag so the next page can be requested.
 */
package pl.melbevik.clocky.service.clocky;

final class LoadMoreCompleteAction implements rx.functions.Action0 {

    private final EventObservable observable;

    private LoadMoreCompleteAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.functions.Action0 create(EventObservable observable) {
        return new LoadMoreCompleteAction(observable);
    }

    @Override
    public void call() {
        observable.onLoadMoreComplete();
    }
}
