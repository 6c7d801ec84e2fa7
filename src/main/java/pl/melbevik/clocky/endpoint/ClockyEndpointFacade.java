/*
 * Implements RemoteEndpoint by turning each call into a request on the injected Clocky client and
 * executing it at once on the calling thread. Each method walks the client's resource groups
 * (user, watch face, developer) down to a request and sets any optional fields. It then returns
 * the parsed model or unwraps it: list results become plain lists, and the count becomes an
 * Integer. An IOException from execute passes straight to the caller, and nothing is cached or
 * retried. All calls on this singleton share the one Clocky instance.
 */
package pl.melbevik.clocky.endpoint;

import com.google.api.client.http.HttpResponse;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.endpoint.clocky.Clocky;
import pl.melbevik.clocky.endpoint.clocky.model.Account;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChangeList;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;
import pl.melbevik.clocky.endpoint.clocky.model.Developer;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.melbevik.clocky.endpoint.clocky.model.UserRatingList;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFaceList;

/**
 * Router for the watch online API
 */
@javax.inject.Singleton
public class ClockyEndpointFacade implements RemoteEndpoint {

    /**
     * Generated API client; every method builds its request from this one instance.
     */
    private final Clocky clocky;

    @javax.inject.Inject
    public ClockyEndpointFacade(Clocky clocky) {
        this.clocky = clocky;
    }

    @Override
    public Account getAccountInfo() throws IOException {
        return clocky.getUser().get().execute();
    }

    @Override public List<UserRating> listPurchasedWatchFaces() throws IOException {
        UserRatingList result = clocky.getWatchface().purchased().purchasedGet().getAll().execute();
        // getItems can be null when the server sends no items; firstNonNull then returns an empty
        // list, so callers never get null from this method.
        return MoreObjects.firstNonNull(result.getItems(), Collections.emptyList());
    }

    @Override
    public HttpResponse addUser(String accountId) throws IOException {
        // executeUnparsed returns the raw HttpResponse without parsing a body, leaving the status
        // and content to the caller.
        return clocky.getUser().add(accountId).executeUnparsed();
    }

    @Override
    public WatchFace getWatchFace(long itemId) throws IOException {
        return clocky.getWatchface().watchfaceGet().getById(itemId).execute();
    }

    @Override
    public Developer getDeveloper(String accountId) throws IOException {
        return clocky.getDeveloper().developerOperations().getById(accountId).execute();
    }

    @Override
    public BlobReference buyWatchFace(long itemId) throws IOException {
        return clocky.getWatchface().buy(itemId).execute();
    }

    @Override
    public UserRating getPurchasedWatchFace(long itemId) throws IOException {
        return clocky.getWatchface().purchased().purchasedGet().getById(itemId).execute();
    }

    @Override
    public void rateWatchFace(long itemId, int rating, String description, String title) throws IOException {
        // Title and description are set as optional fields on the rate request; the parameter
        // order is description before title.
        clocky.getWatchface().rate(itemId, rating).setTitle(title).setDescription(description).execute();
    }

    @Override
    public List<BalanceChange> listNewerBalanceChanges(long startTime) throws IOException {
        BalanceChangeList result = clocky.getUser().balance().newer(startTime).execute();
        return MoreObjects.firstNonNull(result.getItems(), Collections.emptyList());
    }

    @Override
    public List<BalanceChange> listOlderBalanceChanges(int limit, long startTime) throws IOException {
        BalanceChangeList result = clocky.getUser().balance().older(limit, startTime).execute();
        return MoreObjects.firstNonNull(result.getItems(), Collections.emptyList());
    }

    @Override
    public BooleanValue getSearchResults(String categoryId, String pageSize, String searchKey) throws IOException {
        // Forwards the three strings, in the order given, as the arguments of the user coin
        // addCoin request, and returns its boolean wrapper.
        return clocky.getUser().coin().addCoin(categoryId, pageSize, searchKey).execute();
    }

    @Override public Integer countAllWatchFaces() throws IOException {
        // The count request yields a wrapper object, and its value is returned as the Integer.
        return clocky.getWatchface().count().countAll().execute().getValue();
    }

    @Override
    public List<WatchFace> listByCategory(int indexFrom, int indexTo, WatchFaceCategory category) throws IOException {
        // The category is sent by its enum constant name, so renaming a WatchFaceCategory constant
        // changes the value sent to the server.
        WatchFaceList result = clocky.getWatchface().watchfaceGet().getByType(indexFrom, indexTo, category.name()).execute();
        return MoreObjects.firstNonNull(result.getItems(), Collections.<WatchFace>emptyList());
    }

    @Override
    public void flagWatchFace(ContentReport contentReport) throws IOException {
        // A content report is sent as a flag on its watch face, with the report's reason as the
        // second argument and its objection attached.
        clocky.getWatchface().flag(contentReport.getWatchFaceId(), contentReport.getReason()).setObjection(contentReport.getObjection()).execute();
    }
}
