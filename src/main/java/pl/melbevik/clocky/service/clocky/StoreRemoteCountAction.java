/*
 * Next-value callback for the remote count query: casts the value to Integer and stores it through
 * EventObservable.setRemoteCount before completion runs onCountRefreshed.
 */
package pl.melbevik.clocky.service.clocky;

final class StoreRemoteCountAction implements rx.functions.Action1 {

    private final EventObservable observable;

    private StoreRemoteCountAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.functions.Action1 create(EventObservable observable) {
        return new StoreRemoteCountAction(observable);
    }

    @Override
    public void call(Object o) {
        observable.setRemoteCount((Integer) o);
    }
}
