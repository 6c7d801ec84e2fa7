/*
 * Source for one page download: on subscribe it passes its index range and the subscriber to
 * EventObservable.fetchWatchFacePage.
 */
package pl.melbevik.clocky.service.clocky;

import rx.Subscriber;

final class LoadPageAction implements rx.Observable.OnSubscribe {
    private final EventObservable observable;
    private final int fromIndex;
    /**
     * End of the range requested from the endpoint; refreshWatchFaceCount sets it to fromIndex
     * plus 15, for example 20 to 35.
     */
    private final int toIndex;

    private LoadPageAction(EventObservable observable, int fromIndex, int toIndex) {
        this.observable = observable;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public static rx.Observable.OnSubscribe create(EventObservable observable, int fromIndex, int toIndex) {
        return new LoadPageAction(observable, fromIndex, toIndex);
    }

    @Override
    public void call(Object o) {
        observable.fetchWatchFacePage(fromIndex, toIndex, (Subscriber) o);
    }
}
