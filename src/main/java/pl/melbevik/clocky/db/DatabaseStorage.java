/*
 * Implements Storage on ActiveAndroid's SQLite database: most methods build Select or Delete
 * queries on the model classes, while counts run raw COUNT(*) SQL against the table named in
 * WatchFace's @Table annotation. Three caches sit in front of the database: last-update timestamps
 * per UpdateType, the WatchFaceChoice per category, and watch face counts per category plus a
 * total. Writers keep them in step: setTimestamp writes through to the timestamp cache, choice
 * updates change the cached WatchFaceChoice object before saving it, and saveWatchFace sets
 * countDirty so counts are queried again. clearCache empties all three maps, and
 * resetPurchaseTimes empties the timestamp and count caches along with the Balance table.
 */
package pl.melbevik.clocky.db;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pl.melbevik.clocky.db.data.Balance;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.LastUpdate;
import pl.melbevik.clocky.db.data.Rating;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.db.data.WatchFaceChoice;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.prisafen.lib.util.TableUtils;

/**
 * Main storage with SQLite database on its back-end.
 */
public class DatabaseStorage implements Storage {

    /**
     * The caches are filled on first read and emptied by clearCache. The timestamp cache is a
     * ConcurrentHashMap, the others plain HashMaps. Only setTimestamp takes a lock.
     */
    private int cachedCount;
    /**
     * Starts true so the first count queries the database; while it is true, countAllWatchFaces
     * and countByCategoryCached query again instead of trusting cachedCount or categoryCountCache.
     */
    private boolean countDirty = true;
    private final Map<UpdateType, Long> timestampCache = new ConcurrentHashMap<>();
    /**
     * Holds the same WatchFaceChoice instance that callers receive, so changes they make to it are
     * visible through later getCategoryState calls even before they are saved.
     */
    private final Map<WatchFaceCategory, WatchFaceChoice> categoryStateCache = new HashMap<>();
    /**
     * Keyed by category, with the null key holding the count across all categories.
     */
    private final Map<WatchFaceCategory, Integer> categoryCountCache = new HashMap<>();

    @Override
    public User saveUser(String accountId, String email, String displayName, int balance, long createTime, String imageUrl, String coverUrl) {
        User user = new User(accountId, email, displayName, balance, createTime, imageUrl, coverUrl);
        user.save();
        return user;
    }

    @Override
    public User findUserByAccountId(String accountId) {
        // Null is turned into an empty string before binding, so the query never receives a null
        // argument.
        return new Select()
                .from(User.class)
                .where("accountId = ?", Strings.nullToEmpty(accountId))
                .executeSingle();
    }

    @Override
    public User findUserByEmail(String email) {
        return new Select()
                .from(User.class)
                .where("email = ?", Strings.nullToEmpty(email))
                .executeSingle();
    }

    @Override
    public WatchFace saveWatchFace(pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace) {
        WatchFace wfStored = new WatchFace(watchFace);
        wfStored.save();
        // A new row changes the totals, so cached counts are marked stale for the next count call.
        countDirty = true;
        return wfStored;
    }

    @Override
    public void deleteWatchFace(WatchFace watchFace) {
        watchFace.delete();
    }

    @Override
    public Developer saveDeveloper(pl.melbevik.clocky.endpoint.clocky.model.Developer developerDto) {
        Developer developer = new Developer(developerDto);
        developer.save();

        return developer;
    }

    @Override
    public Developer findDeveloperByAccountId(String accountId) {
        return new Select().from(Developer.class)
                .where("accountId = ?", accountId)
                .executeSingle();
    }

    @Override
    public WatchFaceChoice updateCategoryForWatchFace(WatchFace watchFace) {
        // fetch existing state
        WatchFaceChoice state = getCategoryState(watchFace.getType());
        // save
        state.setWatchFaceId(watchFace.getWatchFaceId());
        // The state object is the one cached by getCategoryState, so the cache already holds the
        // new id before this write.
        state.save();
        return state;
    }

    @Override
    public void resetCategoryState(WatchFaceCategory category) {
        WatchFaceChoice state = getCategoryState(category);
        // Setting 0L changes the cached instance as well as the stored row.
        state.setWatchFaceId(0L);
        state.save();
    }

    @Override
    public WatchFaceChoice getCategoryState(WatchFaceCategory type) {
        WatchFaceChoice state = categoryStateCache.get(type);
        // A cache hit skips the query, so rows changed outside this class are not seen until
        // clearCache.
        if (state == null) {
            // fetch existing state
            WatchFaceChoice fetched = new Select().from(WatchFaceChoice.class)
                    .where("type = ?", type)
                    .executeSingle();
            // When no row exists, a new unsaved WatchFaceChoice for the category is cached; it
            // reaches the database only when a caller saves it. The fallback object is built on
            // every miss, even when a row was found.
            state = MoreObjects.firstNonNull(fetched, new WatchFaceChoice(type));
            categoryStateCache.put(type, state);
        }
        return state;
    }

    @Override
    public List<WatchFace> listRecentlyPurchasedWatchFaces(int limit) {
        // Rows with purchaseTime 0 are left out, the newest purchases come first, and a null query
        // result is replaced by an empty list.
        return MoreObjects.firstNonNull(new Select().from(WatchFace.class)
                .where("purchaseTime != 0")
                .orderBy("purchaseTime DESC")
                .limit(limit)
                .execute(), Collections.<WatchFace>emptyList());
    }

    @Override
    public WatchFace findWatchFaceByEndpoint(pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace) {
        return queryWatchFaceById(watchFace.getId());
    }

    @Override
    public WatchFace getWatchFaceById(long watchFaceId) {
        return queryWatchFaceById(watchFaceId);
    }

    private WatchFace queryWatchFaceById(long watchFaceId) {
        return new Select().from(WatchFace.class)
                .where("watchFaceId = ? ", watchFaceId)
                .executeSingle();
    }

    @Override
    public From selectWatchFacesPage(int offset, int pageSize, WatchFaceCategory category) {
        // The limit is pageSize minus offset, because pageSize marks the position right after the
        // page end: offset 20 and pageSize 30 give 10 rows. The returned From is not executed
        // here.
        return new Select()
                .from(WatchFace.class)
                .offset(offset)
                .limit(pageSize - offset)
                .where("type = ?", category);
    }

    @Override
    public List<WatchFace> findSimilarWatchFaces(WatchFace watchFace, int limit, boolean useType) {
        // With useType false the type clause is blank and no argument is bound; results favour the
        // lowest purchaseTime, with random order among equal times.
        return new Select().from(WatchFace.class)
                .where(useType ? "type = ?" : "", useType ? new Object[]{watchFace.getType()} : new Object[0])
                .where("developerAccountId = ?", watchFace.getDeveloperAccountId())
                .where("watchFaceId != ?", watchFace.getWatchFaceId())
                .orderBy("purchaseTime ASC, RANDOM()")
                .limit(limit)
                .execute();
    }

    @Override
    public Rating findUserWatchFaceRecordByEndpoint(String accountId, pl.melbevik.clocky.endpoint.clocky.model.WatchFace watchFace) {
        return queryUserWatchFace(accountId, watchFace.getId());
    }

    @Override
    public Rating findUserWatchFaceRecord(String accountId, WatchFace watchFace) {
        return queryUserWatchFace(accountId, watchFace.getWatchFaceId());
    }

    private Rating queryUserWatchFace(String accountId, long watchFaceId) {
        return new Select().from(Rating.class)
                .where("accountId = ?", accountId)
                .where("watchFaceId = ?", watchFaceId)
                .executeSingle();
    }

    @Override
    public Set<WatchFace> findRelatedWatchFaces(WatchFace watchFace, int limit) {
        // Splitting on single spaces yields an empty word for each doubled space, and that word's
        // pattern matches every name.
        String[] words = watchFace.getName().split(" ");
        // LinkedHashSet keeps faces in the order they were found and skips ones equal to faces
        // already added, so a face matched by two words appears once.
        Set<WatchFace> result = new LinkedHashSet<>(limit);
        for (String word : words) {
            // Each word may fill only the slots still free: with limit 5 and 3 faces found for the
            // first word, the second word is queried with limit 2.
            int restLimit = limit - result.size();
            List<WatchFace> watchFaces = findWatchFacesByNameWord(watchFace, restLimit, word);
            // Taking the smaller size guards against a query returning more rows than requested.
            int size = Math.min(restLimit, watchFaces.size());
            for (int i = 0; i < size; i++) {
                result.add(watchFaces.get(i));
            }
            // Stops once the set is full; with limit 0 this happens after the first word, and
            // duplicates can leave the set smaller than limit after all words are tried.
            if (result.size() == limit) {
                break;
            }
        }
        return result;
    }

    private List<WatchFace> findWatchFacesByNameWord(WatchFace watchFace, int limit, String word) {
        // Matches the word anywhere in the name within the same type, excluding the face itself;
        // order is random, so repeated calls can return different faces.
        return new Select().from(WatchFace.class)
                .where("type = ?", watchFace.getType())
                .where("watchFaceId != ?", watchFace.getWatchFaceId())
                .where("name LIKE ?", '%' + word + '%')
                .orderBy("RANDOM()")
                .limit(limit)
                .execute();
    }

    @Override
    public int countWatchFaces(String accountId, WatchFaceCategory type) {
        // The table name comes from the @Table annotation so the raw SQL uses the same table as
        // the ActiveAndroid model.
        Table annotation = WatchFace.class.getAnnotation(Table.class);
        String tableName = annotation.name();
        // The category is bound by its enum name, the form ActiveAndroid stores for enum columns.
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + tableName
                        + " WHERE developerAccountId = ?"
                        + " AND type = ?",
                new String[]{accountId, type.name()});
        // COUNT(*) always returns exactly one row, so moveToFirst places the cursor on the result.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Override
    public int countAllWatchFaces() {
        // While countDirty is set, the total is recomputed through the null-category count;
        // otherwise the stored cachedCount is returned.
        if (countDirty) {
            cachedCount = countByCategoryCached(null);
        }
        return cachedCount;
    }

    /**
     * Counts watch faces in given category, or all of them for <code>null</code>, using the cache when possible.
     */
    public int countByCategoryCached(WatchFaceCategory category) {
        // The all-categories count is looked up under the null key, which HashMap accepts.
        Integer cachedCountByCategory = categoryCountCache.get(category);
        // A stale flag forces a query even on a cache hit, and the fresh value replaces the cached
        // one.
        if (cachedCountByCategory == null || countDirty) {
            cachedCountByCategory = countWatchFacesInCategory(category);
            categoryCountCache.put(category, cachedCountByCategory);
        }
        return cachedCountByCategory;
    }

    private int countWatchFacesInCategory(WatchFaceCategory category) {
        Table annotation = WatchFace.class.getAnnotation(Table.class);
        String tableName = annotation.name();
        // For null, both the WHERE clause and its arguments are left out; rawQuery accepts null
        // selection arguments when the SQL has no placeholders.
        String selectionPostfix = category == null ? "" : " WHERE type = ?";
        String[] selectionArgs = category == null ? null : new String[]{category.name()};
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + tableName + selectionPostfix,
                selectionArgs);
        cursor.moveToFirst();
        int countByCategory = cursor.getInt(0);
        cursor.close();
        return countByCategory;
    }

    @Override
    public List<Balance> listBalancesPage(int offset, int pageSize) {
        // Here offset skips that many rows and pageSize caps the result directly, unlike
        // selectWatchFacesPage; a null result becomes an empty list.
        return MoreObjects.firstNonNull(new Select()
                .from(Balance.class)
                .offset(offset)
                .limit(pageSize)
                .execute(), Collections.<Balance>emptyList());
    }

    @Override
    public List<Balance> findBalancesByIds(Collection<Long> ids) {
        List<Balance> balances;
        // An empty collection returns early, because the builder always writes one placeholder and
        // would leave it without an argument.
        if (ids.isEmpty()) {
            balances = Collections.emptyList();
        } else {
            // Builds one placeholder per id: three ids give balanceId IN (?, ?, ?), bound in the
            // collection's iteration order.
            StringBuilder sb = new StringBuilder("balanceId IN (?");
            for (int i = 1; i < ids.size(); i++) {
                sb.append(", ?");
            }
            sb.append(")");
            balances = new Select()
                    .from(Balance.class)
                    .where(sb.toString(), ids.toArray())
                    .execute();
        }
        return balances;
    }

    @Override
    public Balance findNewestBalance() {
        // Newest means largest changeTime; executeSingle takes the first row of this ordering.
        return new Select()
                .from(Balance.class)
                .orderBy("changeTime DESC")
                .executeSingle();
    }

    @Override
    public Balance findOldestBalance() {
        return new Select()
                .from(Balance.class)
                .orderBy("changeTime ASC")
                .executeSingle();
    }

    @Override
    public ContentReport saveRecord(long watchFaceId, String reason, String objection) {
        ContentReport report = new ContentReport(watchFaceId, reason, objection);
        report.save();
        return report;
    }

    @Override
    public void deleteRecordById(long id) {
        // Id is the primary key column that ActiveAndroid adds to each model table.
        new Delete().from(ContentReport.class).where("Id = ?", id).execute();
    }

    @Override
    public List<ContentReport> listAllRecords() {
        return new Select().from(ContentReport.class).execute();
    }

    @Override
    public Balance saveBalance(BalanceChange change) {
        Balance balanceRecord = new Balance(change);
        balanceRecord.save();
        return balanceRecord;
    }

    @Override
    public long setTimestampNow(UpdateType type) {
        // Uses wall-clock milliseconds, so the value follows changes to the system clock.
        return setTimestamp(type, System.currentTimeMillis());
    }

    @Override
    public long setTimestamp(UpdateType type, long timestamp) {
        // The cache is updated before the database, so getTimestamp returns the new value even
        // while this write is still in progress.
        timestampCache.put(type, timestamp);
        LastUpdate last = findTimestampRecord(type);
        if (last == null) {
            // Double-checked creation: the record is looked up again under the lock so that two
            // threads arriving here for the same type don't both insert a LastUpdate row.
            synchronized (timestampCache) {
                last = findTimestampRecord(type);
                if (last == null) {
                    last = new LastUpdate(type);
                    // A new record is saved once here and again below with its timestamp.
                    last.save();
                }
            }
        }
        last.setTimestamp(timestamp);
        last.save();
        return timestamp;
    }

    @Override
    public long getTimestamp(UpdateType type) {
        Long cachedTimestamp = timestampCache.get(type);
        if (cachedTimestamp == null) {
            LastUpdate last = findTimestampRecord(type);
            // A missing record yields 0, and that 0 is cached, so later calls skip the query until
            // setTimestamp or clearCache.
            cachedTimestamp = last == null ? 0 : last.getTimestamp();
            timestampCache.put(type, cachedTimestamp);
        }
        return cachedTimestamp;
    }

    private LastUpdate findTimestampRecord(UpdateType type) {
        return new Select()
                .from(LastUpdate.class)
                .where("updateType = ?", type)
                .executeSingle();
    }

    @Override
    public void clearCache() {
        // Only the maps are emptied; cachedCount and countDirty keep their values.
        timestampCache.clear();
        categoryStateCache.clear();
        categoryCountCache.clear();
    }

    @Override
    public void resetPurchaseTimes() {
        // All Balance rows are removed first, then the timestamp and count caches are dropped; the
        // category choice cache is left in place.
        TableUtils.clearTable(Balance.class); // clean
        timestampCache.clear();
        categoryCountCache.clear();
        List<WatchFace> watchFaces = new Select().from(WatchFace.class).execute();
        // The loop runs between beginTransaction and endTransaction; setTransactionSuccessful
        // before endTransaction makes the transaction commit rather than roll back.
        ActiveAndroid.beginTransaction();
        for (WatchFace wf : watchFaces) {
            wf.setPurchaseTime(0L);
        }
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }
}
