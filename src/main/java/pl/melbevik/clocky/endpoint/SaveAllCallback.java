package pl.melbevik.clocky.endpoint;

import rx.Subscriber;

import pl.melbevik.clocky.db.data.ContentReport;

final class SaveAllCallback implements rx.Observable.OnSubscribe {

    private final EndpointImpl endpoint;
    /**
     * The same array the caller passed to saveAll, not a copy. It is read only when call runs.
     */
    private final ContentReport[] contentReports;

    private SaveAllCallback(EndpointImpl endpoint, ContentReport[] contentReports) {
        this.endpoint = endpoint;
        this.contentReports = contentReports;
    }

    public static rx.Observable.OnSubscribe create(EndpointImpl endpoint, ContentReport[] contentReports) {
        return new SaveAllCallback(endpoint, contentReports);
    }

    @Override
    public void call(Object subscriber) {
        EndpointImpl.saveEach(endpoint, contentReports, (Subscriber) subscriber);
    }
}
