/*
 * Declares the server operations, one network call each; they are implemented by
 * ClockyEndpointFacade and wrapped by ManagedRemoteEndpoint. The interface extends NetworkEndpoint
 * from the network library. Every method declares IOException, so callers see transport failures
 * directly.
 */
package pl.melbevik.clocky.endpoint;

import com.google.api.client.http.HttpResponse;

import java.io.IOException;
import java.util.List;

import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.endpoint.clocky.model.Account;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;
import pl.melbevik.clocky.endpoint.clocky.model.Developer;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;
import pl.prisafen.lib.network.NetworkEndpoint;

/**
 * All methods implementing "remote" access to resources.
 */
public interface RemoteEndpoint extends NetworkEndpoint {

    WatchFace getWatchFace(long itemId) throws IOException;

    BlobReference buyWatchFace(long itemId) throws IOException;

    UserRating getPurchasedWatchFace(long itemId) throws IOException;

    List<BalanceChange> listNewerBalanceChanges(long startTime) throws IOException;

    void rateWatchFace(long itemId, int rating, String description, String title) throws IOException;

    /**
     * Takes a stored ContentReport rather than its separate fields, since EndpointImpl uploads
     * reports that are already saved locally.
     */
    void flagWatchFace(ContentReport contentReport) throws IOException;

    /**
     * The range is indexFrom then indexTo, and the facade sends the category by its enum name.
     */
    List<WatchFace> listByCategory(int indexFrom, int indexTo, WatchFaceCategory category) throws IOException;

    HttpResponse addUser(String accountId) throws IOException;

    Developer getDeveloper(String accountId) throws IOException;

    BooleanValue getSearchResults(String categoryId, String pageSize, String searchKey) throws IOException;

    List<BalanceChange> listOlderBalanceChanges(int limit, long startTime) throws IOException;

    Account getAccountInfo() throws IOException;

    /**
     * The facade returns an empty list, not null, when the server sends no items.
     */
    List<UserRating> listPurchasedWatchFaces() throws IOException;

    Integer countAllWatchFaces() throws IOException;
}
