package pl.melbevik.clocky.service.clocky;

/**
 * Completion path of a page load; clears loadingMore so the next refreshWatchFaceCount can load.
 */
final class LoadMoreCompleteAction implements e.c.a_2 {

    private final EventObservable observable;

    private LoadMoreCompleteAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.c.a_2 create(EventObservable observable) {
        return new LoadMoreCompleteAction(observable);
    }

    @Override
    public void vv() {
        observable.onLoadMoreComplete();
    }
}
