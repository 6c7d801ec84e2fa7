/*
 * Interface the rest of the app uses for watch face, account and balance operations. Most methods
 * mirror RemoteEndpoint, while updateAccount, updatePurchasedWatchFaces and saveAll also touch
 * local storage. Unlike the remote version, flagWatchFace takes raw fields and declares no
 * IOException.
 */
package pl.melbevik.clocky.endpoint;

import com.google.api.client.http.HttpResponse;

import java.io.IOException;
import java.util.List;

import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;
import pl.melbevik.clocky.endpoint.clocky.model.Developer;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;

/**
 * Endpoint that combines remote API calls with local storage.
 */
public interface Endpoint {

    WatchFace getWatchFace(long endpointId) throws IOException;

    Developer getDeveloper(String accountId) throws IOException;

    BlobReference buyWatchFace(long endpointId) throws IOException;

    UserRating getPurchasedWatchFace(long endpointId) throws IOException;

    List<BalanceChange> listNewerBalanceChanges(long startTime) throws IOException;

    /**
     * Sends the given reports to the server and removes each sent one from local storage.
     */
    void saveAll(ContentReport... contentReports);

    /**
     * Push changes to the remote server.
     */
    void rateWatchFace(long endpointId, int rating, String description, String title) throws IOException;

    /**
     * Declares no checked exception because EndpointImpl stores the report and uploads it in the
     * background, so failures never reach the caller.
     */
    void flagWatchFace(long endpointId, String reason, String objection);

    /**
     * Takes indexFrom first, then indexTo.
     */
    List<WatchFace> listByCategory(int indexFrom, int indexTo, WatchFaceCategory category) throws IOException;

    /**
     * Refreshes the stored user for the current account from the server's account info.
     */
    void updateAccount() throws IOException;

    /**
     * Returns local records, not server models, and only for the watch faces that this call newly
     * marks as purchased.
     */
    List<pl.melbevik.clocky.db.data.WatchFace> updatePurchasedWatchFaces() throws IOException;

    HttpResponse addUser(String accountId) throws IOException;

    BooleanValue getSearchResults(String query, String maxDuration, String priority) throws IOException;

    List<BalanceChange> listOlderBalanceChanges(int limit, long startTime) throws IOException;

    Integer countAllWatchFaces() throws IOException;

}
