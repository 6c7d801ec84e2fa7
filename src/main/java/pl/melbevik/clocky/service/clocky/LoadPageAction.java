package pl.melbevik.clocky.service.clocky;

import e.h_2;

/**
 * One page request; fromIndex and toIndex go unchanged to fetchWatchFacePage, e.g. 30 and 45.
 */
final class LoadPageAction implements e.b_2 {
    private final EventObservable observable;
    private final int fromIndex;
    private final int toIndex;

    private LoadPageAction(EventObservable observable, int fromIndex, int toIndex) {
        this.observable = observable;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public static e.b_2 create(EventObservable observable, int fromIndex, int toIndex) {
        return new LoadPageAction(observable, fromIndex, toIndex);
    }

    @Override
    public void aI(Object o) {
        observable.fetchWatchFacePage(fromIndex, toIndex, (h_2) o);
    }
}
