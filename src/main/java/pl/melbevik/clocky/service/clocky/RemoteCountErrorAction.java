package pl.melbevik.clocky.service.clocky;

/**
 * Error path of the count fetch; clears countRefreshing without saving the timestamp.
 */
final class RemoteCountErrorAction implements e.c.b_2 {

    private final EventObservable observable;

    private RemoteCountErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.c.b_2 create(EventObservable observable) {
        return new RemoteCountErrorAction(observable);
    }

    @Override
    public void aI(Object o) {
        observable.onCountError((Throwable) o);
    }
}
