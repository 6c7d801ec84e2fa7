package pl.melbevik.clocky.service.clocky;

import e.h_2;

/**
 * Starts the count fetch; fetchRemoteCount reports success and failure through the handle.
 */
final class FetchRemoteCountAction implements e.b_2 {
    private final EventObservable observable;

    private FetchRemoteCountAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.b_2 create(EventObservable observable) {
        return new FetchRemoteCountAction(observable);
    }

    @Override
    public void aI(Object o) {
        observable.fetchRemoteCount((h_2) o);
    }
}
