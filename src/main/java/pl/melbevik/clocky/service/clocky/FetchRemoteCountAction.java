/*
 * Source for the remote count observable: on subscribe it casts the subscriber and lets
 * EventObservable.fetchRemoteCount emit the count or an error to it.
 */
package pl.melbevik.clocky.service.clocky;

import rx.Subscriber;

final class FetchRemoteCountAction implements rx.Observable.OnSubscribe {
    private final EventObservable observable;

    private FetchRemoteCountAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.Observable.OnSubscribe create(EventObservable observable) {
        return new FetchRemoteCountAction(observable);
    }

    @Override
    public void call(Object o) {
        observable.fetchRemoteCount((Subscriber) o);
    }
}
