/*
 * Rx action in flagWatchFace's pipeline: it casts the emitted value to ContentReport and passes it
 * to EndpointImpl.save, which starts that report's upload through saveAll.
 */
package pl.melbevik.clocky.endpoint;

import pl.melbevik.clocky.db.data.ContentReport;

final class SaveCallback implements rx.functions.Action1 {

    private final EndpointImpl instance;

    private SaveCallback(EndpointImpl endpointImpl) {
        instance = endpointImpl;
    }

    public static rx.functions.Action1 create(EndpointImpl endpointImpl) {
        return new SaveCallback(endpointImpl);
    }

    @Override
    public void call(Object report) {

        EndpointImpl.save(instance, (ContentReport) report);
    }
}
