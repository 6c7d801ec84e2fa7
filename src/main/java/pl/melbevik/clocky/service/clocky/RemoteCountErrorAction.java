/*
 * Error callback for the remote count query: casts the value to Throwable and passes it to
 * EventObservable.onCountError, which logs it and clears countRefreshing.
 */
package pl.melbevik.clocky.service.clocky;

final class RemoteCountErrorAction implements rx.functions.Action1 {

    private final EventObservable observable;

    private RemoteCountErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.functions.Action1 create(EventObservable observable) {
        return new RemoteCountErrorAction(observable);
    }

    @Override
    public void call(Object o) {
        observable.onCountError((Throwable) o);
    }
}
