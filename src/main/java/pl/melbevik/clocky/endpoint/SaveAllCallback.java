package pl.melbevik.clocky.endpoint;

import e.h_2;

import pl.melbevik.clocky.db.data.ContentReport;

final class SaveAllCallback implements e.b_2 {

    private final EndpointImpl endpoint;
    /**
     * The same array the caller passed to saveAll, not a copy. It is read only when aI runs.
     */
    private final ContentReport[] contentReports;

    private SaveAllCallback(EndpointImpl endpoint, ContentReport[] contentReports) {
        this.endpoint = endpoint;
        this.contentReports = contentReports;
    }

    public static e.b_2 create(EndpointImpl endpoint, ContentReport[] contentReports) {
        return new SaveAllCallback(endpoint, contentReports);
    }

    @Override
    public void aI(Object subscriber) {
        EndpointImpl.saveEach(endpoint, contentReports, (h_2) subscriber);
    }
}
