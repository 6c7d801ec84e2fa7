package pl.melbevik.clocky.db;

import com.activeandroid.query.From;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import pl.melbevik.clocky.db.data.Balance;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.Rating;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.db.data.WatchFaceChoice;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;

/**
 * Abstract data persistence manager.
 */
public interface Storage {

    /**
     * @return total number of stored watch faces
     */
    int countAllWatchFaces();

    /**
     * Counts watch faces of specified developer and category.
     *
     * @param accountId developer account id
     * @param type      category
     * @return number of watch faces of given developer and category
     */
    int countWatchFaces(String accountId, WatchFaceCategory type);

    /**
     * Saves user details to persistent storage.
     *
     * @param accountId   user's account identifier
     * @param email       user's email
     * @param displayName user's name
     * @param balance     user's balance
     * @param createTime  user's creation time
     * @param imageUrl    user's image URL
     * @param coverUrl    user's cover image URL
     * @return user representation as it was saved to storage
     */
    User saveUser(String accountId, String email, String displayName, int balance, long createTime, String imageUrl, String coverUrl);

    /**
     * Finds user by account id.
     *
     * @param accountId user's account id
     * @return user with given account id
     */
    User findUserByAccountId(String accountId);

    /**
     * Finds user by email.
     *
     * @param email user's email
     * @return user with given email
     */
    User findUserByEmail(String email);

    /**
     * Saves watch face details to persistent storage.
     *
     * @param watchFace watch face details
     * @return watch face as it was saved to storage
     */
    WatchFace saveWatchFace(pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace);

    /**
     * Deletes watch face by specified object.
     *
     * @param watchFace watch face representation
     */
    void deleteWatchFace(WatchFace watchFace);

    /**
     * Finds watch face object created for given endpoint watch face representation.
     *
     * @param watchFace watch face from endpoint
     * @return stored watch face record that was created for given endpoint watch face
     */
    WatchFace findWatchFaceByEndpoint(pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace);

    /**
     * Returns database watch face instance that corresponds to given identifier.
     *
     * @param watchFaceId watch face id to search by
     * @return watch face record or <code>null</code> if such watch face doesn't exist
     */
    WatchFace getWatchFaceById(long watchFaceId);

    /**
     * Finds other watch faces of the same developer, optionally also of the same type.
     *
     * @param watchFace watch face to find similarities with
     * @param limit     limit for result set
     * @param useType   whether to search watch faces of same type as given, or not
     * @return watch faces similar to given watch face according to criteria mentioned above
     */
    List<WatchFace> findSimilarWatchFaces(WatchFace watchFace, int limit, boolean useType);

    /**
     * Finds and returns watch faces of the same type that share a word of their name with given watch face.
     *
     * @param watchFace watch face to find related watch faces to
     * @param limit     limit for result set
     * @return set of found watch faces
     */
    Set<WatchFace> findRelatedWatchFaces(WatchFace watchFace, int limit);

    /**
     * Finds user's rating for specified watch face.
     *
     * @param watchFace watch face to find rating to
     * @param accountId user's account id
     * @return rating if found or <code>null</code> otherwise
     */
    Rating findUserWatchFaceRecord(String accountId, WatchFace watchFace);

    /**
     * Finds user's rating for specified watch face.
     *
     * @param watchFace watch face to find rating to
     * @param accountId user's account id
     * @return rating if found or <code>null</code> otherwise
     */
    Rating findUserWatchFaceRecordByEndpoint(String accountId, pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace);

    /**
     * Saves new developer details to persistent storage.
     *
     * @param developer developer details from the endpoint
     * @return stored developer representation
     */
    Developer saveDeveloper(pl.melbevik.clocky.endpoint.clocky.model.Developer developer);

    /**
     * Finds developer by account id.
     *
     * @param accountId account id to find by
     * @return developer with given account id
     */
    Developer findDeveloperByAccountId(String accountId);

    /**
     * Gets watch face choice state for given category, creating a new one if none is stored.
     *
     * @param category watch face category to search choice for
     * @return watch face choice for given category
     */
    WatchFaceChoice getCategoryState(WatchFaceCategory category);

    /**
     * Updates watch face choice state for given category to store given watch face and returns its representation.
     *
     * @param watchFace watch face to store in choice state for its category
     * @return stored watch face choice in category
     */
    WatchFaceChoice updateCategoryForWatchFace(WatchFace watchFace);

    /**
     * Resets watch face choice state for given category to initial state.
     *
     * @param category category for which choice should be reset to initial state
     */
    void resetCategoryState(WatchFaceCategory category);

    /**
     * Finds newest balance record.
     *
     * @return newest balance record
     */
    Balance findNewestBalance();

    /**
     * Finds oldest balance record.
     *
     * @return oldest balance record
     */
    Balance findOldestBalance();

    /**
     * Saves balance put to db.
     *
     * @param change balance change that should be logged
     * @return balance object corresponding to given change
     */
    Balance saveBalance(BalanceChange change);

    /**
     * Finds and returns list of recently purchased watch faces.
     *
     * @param limit limit for result set
     * @return list of recently purchased watch faces
     */
    List<WatchFace> listRecentlyPurchasedWatchFaces(int limit);

    /**
     * Saves content report.
     *
     * @param watchFaceId id of the reported watch face
     * @param reason      reason of the report
     * @param objection   objection text, may be null
     * @return report, which was stored to db
     */
    ContentReport saveRecord(long watchFaceId, String reason, String objection);

    /**
     * Deletes content report by given id.
     *
     * @param id report id
     */
    void deleteRecordById(long id);

    /**
     * Loads all stored content reports.
     *
     * @return list of all stored reports
     */
    List<ContentReport> listAllRecords();

    /**
     * Finds page of watch faces.
     *
     * @param offset   offset of the page
     * @param pageSize position right after the end of the page
     * @param category category to select watch faces from
     * @return query from which page may be selected
     */
    From selectWatchFacesPage(int offset, int pageSize, WatchFaceCategory category);

    /**
     * Sets timestamp to now for given update type to persistent storage.
     *
     * @param type update type
     * @return new timestamp
     */
    public long setTimestampNow(UpdateType type);

    /**
     * Returns timestamp for given timestamp type.
     *
     * @param type type of which record should be found
     * @return found timestamp or 0 if type is not found
     */
    long getTimestamp(UpdateType type);

    /**
     * Sets timestamp for given update type to persistent storage.
     *
     * @param type      update type
     * @param timestamp new timestamp
     * @return new timestamp
     */
    long setTimestamp(UpdateType type, long timestamp);

    /**
     * Returns at most pageSize balances starting at offset. Unlike selectWatchFacesPage, pageSize
     * here is a row count, not an end position. For example, offset 20 and pageSize 10 give rows
     * 20 to 29. No ordering is applied in DatabaseStorage, so pages follow the table's own row
     * order.
     */
    List<Balance> listBalancesPage(int offset, int pageSize);

    /**
     * Lists records requested by their ids.
     *
     * @param ids ids of the records to list
     * @return list of actual records or empty list if none of ids specified exist
     */
    List<Balance> findBalancesByIds(Collection<Long> ids);

    /**
     * Clears all in-memory caches.
     */
    void clearCache();

    /**
     * Deletes all balances and resets purchase time of all watch faces.
     */
    void resetPurchaseTimes();


}
