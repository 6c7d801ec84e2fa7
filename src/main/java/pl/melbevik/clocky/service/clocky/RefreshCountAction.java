package pl.melbevik.clocky.service.clocky;

/**
 * index is the remote count captured before the fetch; onCountRefreshed compares it with the new
 * value.
 */
final class RefreshCountAction implements rx.functions.Action0 {

    private final EventObservable observable;
    private final int index;

    private RefreshCountAction(EventObservable observable, int index) {
        this.observable = observable;
        this.index = index;
    }

    public static rx.functions.Action0 create(EventObservable observable, int index) {
        return new RefreshCountAction(observable, index);
    }

    @Override
    public void call() {
        observable.onCountRefreshed(index);
    }
}
