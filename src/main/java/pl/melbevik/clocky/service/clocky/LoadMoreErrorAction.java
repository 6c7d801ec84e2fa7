/*
 * Error callback for a page download: casts the value to Throwable and passes it to
 * EventObservable.onLoadMoreError, which logs it and clears loadingMore.
 */
package pl.melbevik.clocky.service.clocky;

final class LoadMoreErrorAction implements rx.functions.Action1 {

    private final EventObservable observable;

    private LoadMoreErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.functions.Action1 create(EventObservable observable) {
        return new LoadMoreErrorAction(observable);
    }

    @Override
    public void call(Object o) {
        observable.onLoadMoreError((Throwable) o);
    }
}
