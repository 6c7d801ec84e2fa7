package pl.melbevik.clocky.service.clocky;

/**
 * previousCount is the remote count captured before the fetch; onCountRefreshed compares it with
 * the new value.
 */
final class RefreshCountAction implements rx.functions.Action0 {

    private final EventObservable observable;
    private final int previousCount;

    private RefreshCountAction(EventObservable observable, int previousCount) {
        this.observable = observable;
        this.previousCount = previousCount;
    }

    public static rx.functions.Action0 create(EventObservable observable, int previousCount) {
        return new RefreshCountAction(observable, previousCount);
    }

    @Override
    public void call() {
        observable.onCountRefreshed(previousCount);
    }
}
