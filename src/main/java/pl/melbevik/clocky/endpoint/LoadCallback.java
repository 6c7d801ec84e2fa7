package pl.melbevik.clocky.endpoint;

import e.h_2;

/**
 * Deferred step that stores a content report. It holds the arguments until aI is called.
 */
final class LoadCallback implements e.b_2 {

    private final EndpointImpl endpoint;
    private final long id;
    private final String reason;
    private final String objection;

    private LoadCallback(EndpointImpl instance, long id, String reason, String objection) {

        this.endpoint = instance;
        this.id = id;
        this.reason = reason;
        this.objection = objection;
    }

    public static e.b_2 create(EndpointImpl instance, long id, String reason, String objection) {
        return new LoadCallback(instance, id, reason, objection);
    }

    @Override
    public void aI(Object subscriber) {

        // The argument is cast to h_2, so a caller passing another type gets a ClassCastException.
        EndpointImpl.fetchFromStorage(endpoint, id, reason, objection, (h_2) subscriber);
    }
}
