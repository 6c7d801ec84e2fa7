package pl.melbevik.clocky.service.clocky;

/**
 * Stores each fetched value as remoteCount; a null value would throw when unboxed in
 * setRemoteCount.
 */
final class StoreRemoteCountAction implements e.c.b_2 {

    private final EventObservable observable;

    private StoreRemoteCountAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.c.b_2 create(EventObservable observable) {
        return new StoreRemoteCountAction(observable);
    }

    @Override
    public void aI(Object o) {
        observable.setRemoteCount((Integer) o);
    }
}
