/*
 * Raw OnSubscribe that defers EndpointImpl.storeReport until subscription. The endpoint, id,
 * reason and objection are captured in create, and each call forwards them with the Subscriber it
 * receives, so subscribing twice runs storeReport twice with the same arguments.
 */
package pl.melbevik.clocky.endpoint;

import rx.Subscriber;

/**
 * Deferred step that stores a content report. It holds the arguments until call is called.
 */
final class StoreReportCallback implements rx.Observable.OnSubscribe {

    private final EndpointImpl endpoint;
    private final long id;
    private final String reason;
    private final String objection;

    private StoreReportCallback(EndpointImpl instance, long id, String reason, String objection) {

        this.endpoint = instance;
        this.id = id;
        this.reason = reason;
        this.objection = objection;
    }

    public static rx.Observable.OnSubscribe create(EndpointImpl instance, long id, String reason, String objection) {
        return new StoreReportCallback(instance, id, reason, objection);
    }

    @Override
    public void call(Object subscriber) {

        // The argument is cast to Subscriber, so a caller passing another type gets a ClassCastException.
        EndpointImpl.storeReport(endpoint, id, reason, objection, (Subscriber) subscriber);
    }
}
