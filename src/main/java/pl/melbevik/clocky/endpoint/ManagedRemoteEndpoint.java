/*
 * Decorates another RemoteEndpoint by wrapping each delegated call in start() and stop() from
 * CustomizableNetworkEndpointAdapter. The wrapped endpoint and the preferences go to that
 * superclass, and the methods reach the endpoint as this.endpoint. Every method follows one
 * pattern: start is called inside the try, the delegate runs, and stop runs in finally whether the
 * call returns or throws. Results and exceptions pass through unchanged. Any new RemoteEndpoint
 * method needs the same wrapper here, since this class implements the interface.
 */
package pl.melbevik.clocky.endpoint;

import android.content.SharedPreferences;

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
import pl.prisafen.lib.network.CustomizableNetworkEndpointAdapter;

/**
 * Wraps a {@link RemoteEndpoint} so that every call runs between {@code start()} and {@code stop()}.
 */
public class ManagedRemoteEndpoint extends CustomizableNetworkEndpointAdapter<RemoteEndpoint> implements RemoteEndpoint {

    public ManagedRemoteEndpoint(RemoteEndpoint endpoint, SharedPreferences preferences) {
        // Both arguments go to the adapter superclass; this.endpoint in the methods below refers
        // to the wrapped endpoint.
        super(endpoint, preferences);
    }

    @Override public Account getAccountInfo() throws IOException {
        // start sits inside the try, so stop still runs if start itself throws; the return value
        // is computed before stop runs.
        try { start(); return this.endpoint.getAccountInfo(); }
        finally { stop(); }
    }

    @Override public List<UserRating> listPurchasedWatchFaces() throws IOException {
        // List results are returned as the delegate gives them; no null check is added here.
        try { start(); return this.endpoint.listPurchasedWatchFaces(); }
        finally { stop(); }
    }

    @Override
    public HttpResponse addUser(String accountId) throws IOException {
        try { start(); return this.endpoint.addUser(accountId); }
        finally { stop(); }
    }

    @Override
    public WatchFace getWatchFace(long itemId) throws IOException {
        try { start(); return this.endpoint.getWatchFace(itemId); }
        finally { stop(); }
    }

    @Override
    public Developer getDeveloper(String accountId) throws IOException {
        try { start(); return this.endpoint.getDeveloper(accountId); }
        finally { stop(); }
    }

    @Override
    public BlobReference buyWatchFace(long itemId) throws IOException {
        try { start(); return this.endpoint.buyWatchFace(itemId); }
        finally { stop(); }
    }

    @Override
    public UserRating getPurchasedWatchFace(long itemId) throws IOException {
        try { start(); return this.endpoint.getPurchasedWatchFace(itemId); }
        finally { stop(); }
    }

    @Override
    public void rateWatchFace(long itemId, int rating, String description, String title) throws IOException {
        // Void calls use the same bracket, and an IOException from the delegate propagates after
        // stop.
        try { start(); this.endpoint.rateWatchFace(itemId, rating, description, title); }
        finally { stop(); }
    }

    @Override
    public List<BalanceChange> listNewerBalanceChanges(long startTime) throws IOException {
        try { start(); return this.endpoint.listNewerBalanceChanges(startTime); }
        finally { stop(); }
    }

    @Override public List<BalanceChange> listOlderBalanceChanges(int limit, long startTime) throws IOException {
        try { start(); return this.endpoint.listOlderBalanceChanges(limit, startTime); }
        finally { stop(); }
    }

    @Override
    public BooleanValue getSearchResults(String categoryId, String pageSize, String searchKey) throws IOException {
        try { start(); return this.endpoint.getSearchResults(categoryId, pageSize, searchKey); }
        finally { stop(); }
    }

    @Override public Integer countAllWatchFaces() throws IOException {
        try { start(); return this.endpoint.countAllWatchFaces(); }
        finally { stop(); }
    }

    @Override
    public List<WatchFace> listByCategory(int indexFrom, int indexTo, WatchFaceCategory category) throws IOException {
        // The category object is passed through as is; the wrapped endpoint decides how to send
        // it.
        try { start(); return this.endpoint.listByCategory(indexFrom, indexTo, category); }
        finally { stop(); }
    }

    @Override
    public void flagWatchFace(ContentReport contentReport) throws IOException {
        // When this wrapper is EndpointImpl's remote, an exception here, thrown after stop, makes
        // saveEach halt the batch.
        try { start(); this.endpoint.flagWatchFace(contentReport); }
        finally { stop(); }
    }
}
