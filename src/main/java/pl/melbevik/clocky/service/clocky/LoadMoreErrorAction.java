package pl.melbevik.clocky.service.clocky;

/**
 * Error path of a page load; onLoadMoreError clears loadingMore so another load can start.
 */
final class LoadMoreErrorAction implements e.c.b_2 {

    private final EventObservable observable;

    private LoadMoreErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.c.b_2 create(EventObservable observable) {
        return new LoadMoreErrorAction(observable);
    }

    @Override
    public void aI(Object o) {
        observable.onLoadMoreError((Throwable) o);
    }
}
