/*
 * Combines a RemoteEndpoint with local Storage. Most methods forward directly to the remote
 * endpoint. updateAccount and updatePurchasedWatchFaces read the server and write into local
 * records for the user whose email is held in the account preference. Content reports follow a
 * two-stage RxJava pipeline on the io scheduler. flagWatchFace stores a report and hands it to
 * saveAll, whose SaveAllCallback runs saveEach to upload reports one by one. RemoveCallback then
 * deletes each uploaded record by id, and ErrorCallback passes the first failure to the
 * ErrorHandler. Package-level static helpers let those callback classes reach the private methods.
 */
package pl.melbevik.clocky.endpoint;

import com.google.api.client.http.HttpResponse;
import com.google.common.base.MoreObjects;

import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.db.data.Rating;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;
import pl.melbevik.clocky.endpoint.clocky.model.Developer;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;
import pl.melbevik.clocky.util.error.DefaultErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.melbevik.clocky.util.error.ErrorListener;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.preference.StringPreference;

public class EndpointImpl implements Endpoint {

    private final RemoteEndpoint remote;
    private final Storage storage;
    /**
     * Listener handed to the ErrorHandler below; it overrides only onNoInternet, answering true.
     */
    private final ErrorListener errorListener = new DefaultErrorListener() {
        @Override
        public boolean onNoInternet() {
            return true;
        }
    };
    private final CrashReporting crashReporting;
    private final StringPreference accountPreference;
    private final ErrorHandler errorHandler;

    public EndpointImpl(Storage storage, RemoteEndpoint remote, CrashReporting crashReporting, StringPreference accountPreference) {
        this.storage = storage;
        this.remote = remote;
        this.crashReporting = crashReporting;
        this.accountPreference = accountPreference;

        // Built after crashReporting is assigned because the handler takes it; errors from saveAll
        // reach this handler.
        this.errorHandler = new ErrorHandler(this.crashReporting, errorListener);
    }

    private User currentUser() {
        // Looks the user up again on every call, by the email held in the account preference, so a
        // changed preference takes effect at once.
        return this.storage.findUserByEmail(this.accountPreference.getValue());
    }

    @Override public void updateAccount() throws IOException {
        // Fetches the account first and then applies it to the stored user, so a failed fetch
        // leaves the user unchanged.
        currentUser().updateFromUserInfo(remote.getAccountInfo());
    }

    @Override public List<pl.melbevik.clocky.db.data.WatchFace> updatePurchasedWatchFaces() throws IOException {
        app.log.LogRouter.warn("[EndpointImpl] updatePurchasedWatchFaces, I see on endpoint this method isinvoked twice in a 1 seconds gap - investigate this further");

        // get all sold watch faces
        List<UserRating> endpointSoldWatchFaces = MoreObjects.firstNonNull(remote.listPurchasedWatchFaces(), Collections.emptyList());

        // local list
        List<pl.melbevik.clocky.db.data.WatchFace> purchasedWatchFaces = new ArrayList<>();

        // save the records locally
        for (UserRating soldWatchFace : endpointSoldWatchFaces) {
            WatchFace endpointWatchFace = soldWatchFace.getWatchFace();
            pl.melbevik.clocky.db.data.WatchFace watchFace = storage.findWatchFaceByEndpoint(endpointWatchFace);

            // A watch face not yet stored locally is first saved from the server model, so the
            // purchase check below works on a local record either way.
            if (watchFace == null) {
                watchFace = storage.saveWatchFace(endpointWatchFace);
            }

            // Items already marked purchased are skipped, so the result holds only newly purchased
            // faces. For example, three server items with one already purchased locally give a
            // list of two.
            if (!watchFace.isPurchased()) {
                watchFace.setPurchaseTime(soldWatchFace.getPurchaseTime());
                purchasedWatchFaces.add(watchFace);

                // The user is looked up inside the loop, once for each newly purchased face.
                User user = currentUser();
                Rating record = storage.findUserWatchFaceRecordByEndpoint(user.getAccountId(), endpointWatchFace);

                // When no rating record exists for this account and face, one is created from the
                // server's rating fields; otherwise the existing one is updated from the same DTO.
                if (record == null) {
                    record = new Rating(user.getAccountId(), endpointWatchFace.getId(), soldWatchFace.getRating(), soldWatchFace.getRatingTitle(), soldWatchFace.getRatingDescription());
                    record.save();
                } else {
                    record.updateFromRatingDto(soldWatchFace);
                }
            }
        }

        return purchasedWatchFaces;
    }

    /**
     * Stores the report locally, then sends it to the server in the background.
     */
    @Override
    public void flagWatchFace(long endpointId, String reason, String objection) {

        // StoreReportCallback stores the report before SaveCallback hands it to saveAll. A record
        // therefore exists locally before any upload is tried.
        rx.Observable.create(StoreReportCallback.create(this, endpointId, reason, objection))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(SaveCallback.create(this));
    }

    /**
     * Persists the report, then emits it once and completes; SaveCallback receives the emitted
     * report.
     */
    private void storeReport(long endpointId, String reason, String objection, Subscriber flagResult) {
        ContentReport report = this.storage.saveRecord(endpointId, reason, objection);
        flagResult.onNext(report);
        flagResult.onCompleted();
    }

    private void saveEach(ContentReport[] contentReports, Subscriber flagResult) {

        // Stops at the first report that throws, including runtime errors. The error goes to onError and
        // later reports are not sent.
        for (ContentReport contentReport : contentReports) {
            try { this.remote.flagWatchFace(contentReport); }
            catch (Throwable error){
                flagResult.onError(error);
                return;
            }

            // The id is passed on only after remote.flagWatchFace returns without throwing.
            flagResult.onNext(contentReport.getId());
        }

        // Reached only when every report was sent; an empty array completes at once with no ids.
        flagResult.onCompleted();
    }

    /**
     * Sends a single report through saveAll, so each flagged report runs in its own upload
     * pipeline.
     */
    static void save(EndpointImpl instance, ContentReport contentReport) {
        instance.saveAll(contentReport);
    }

    /**
     * Static bridge that lets a callback object in this package run the private storeReport.
     */
    static void storeReport(EndpointImpl instance, long endpointId, String reason, String objection, Subscriber flagResult) {
        instance.storeReport(endpointId, reason, objection, flagResult);
    }

    static void saveEach(EndpointImpl instance, ContentReport[] contentReports, Subscriber flagResult) {
        instance.saveEach(contentReports, flagResult);
    }

    @Override
    public void saveAll(ContentReport...contentReports) {

        // Both the upload and the callbacks run on the io scheduler, so saveAll returns at once
        // and throws nothing to the caller. Each id that saveEach emits makes RemoveCallback
        // delete that record, and an upload error goes to ErrorCallback.
        rx.Observable.create(SaveAllCallback.create(this, contentReports))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(RemoveCallback.create(storage), ErrorCallback.create(errorHandler));
    }

    @Override
    public HttpResponse addUser(String accountId) throws IOException {
        // This and the remaining methods forward unchanged to the remote endpoint, with no local
        // storage involved.
        return remote.addUser(accountId);
    }

    @Override
    public WatchFace getWatchFace(long endpointId) throws IOException {
        return remote.getWatchFace(endpointId);
    }

    @Override
    public Developer getDeveloper(String accountId) throws IOException {
        return remote.getDeveloper(accountId);
    }

    @Override
    public BlobReference buyWatchFace(long endpointId) throws IOException {
        return remote.buyWatchFace(endpointId);
    }

    @Override
    public UserRating getPurchasedWatchFace(long endpointId) throws IOException {
        return remote.getPurchasedWatchFace(endpointId);
    }

    @Override
    public void rateWatchFace(long endpointId, int rating, String description, String title) throws IOException {
        remote.rateWatchFace(endpointId, rating, description, title);
    }

    @Override
    public List<BalanceChange> listNewerBalanceChanges(long startTime) throws IOException {
        return remote.listNewerBalanceChanges(startTime);
    }

    @Override
    public List<BalanceChange> listOlderBalanceChanges(int limit, long startTime) throws IOException {
        return remote.listOlderBalanceChanges(limit, startTime);
    }

    @Override
    public BooleanValue getSearchResults(String query, String maxDuration, String priority) throws IOException {
        return remote.getSearchResults(query, maxDuration, priority);
    }

    @Override public Integer countAllWatchFaces() throws IOException {
        return remote.countAllWatchFaces();
    }

    @Override
    public List<WatchFace> listByCategory(int indexFrom, int indexTo, WatchFaceCategory category) throws IOException {
        return remote.listByCategory(indexFrom, indexTo, category);
    }
}
