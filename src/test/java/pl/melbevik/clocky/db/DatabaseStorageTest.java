/*
 * Checks DatabaseStorage against the database the app opens at startup: saving faces from endpoint
 * DTOs, reading them by id, by developer page and by count, updating in place, finding similar
 * faces, storing developers, and clearing purchases and balances. ActiveAndroid.clearCache is
 * called between writes and reads so results come from the database and not from cached model
 * instances.
 */
package pl.melbevik.clocky.db;

import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import pl.melbevik.clocky.activity.category.filter.ByDeveloperStrategy;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The database is the one App opens in onCreate (Robolectric starts the manifest's App); the
 * storage is the app's own DatabaseStorage.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseStorageTest {

    private final DatabaseStorage storage = new DatabaseStorage();

    /**
     * Builds an endpoint DTO with every field a stored face needs, varying only the id, name,
     * developer and create time; createTime sets the newest-first order.
     */
    private static pl.melbevik.clocky.endpoint.clocky.model.WatchFace dto(long id, String name, String developer, long createTime) {
        return new pl.melbevik.clocky.endpoint.clocky.model.WatchFace()
                .set("id", id).set("name", name).set("developerAccountId", developer)
                .set("price", 0).set("downloads", 0L).set("rating", 4.5f).set("thumbnailUrl", "t")
                .set("type", "GEAR_FIT").set("ratio", "RATIO_3_38").set("orientation", "HORIZONTAL")
                .set("createTime", createTime).set("updateTime", 0L);
    }

    @Test
    public void savedFacesComeBackByIdPageAndCountAndUpdateInPlace() {
        storage.saveWatchFace(dto(11, "Alpha", "dev-a", 100));
        storage.saveWatchFace(dto(12, "Beta", "dev-b", 200));
        storage.saveWatchFace(dto(13, "Gamma", "dev-a", 300));
        storage.saveWatchFace(dto(14, "Delta", "dev-a", 400));
        ActiveAndroid.clearCache();

        assertEquals("Beta", storage.getWatchFaceById(12).getName());
        // Rows 2 to 3 of dev-a's faces, newest first.
        List<WatchFace> page = ByDeveloperStrategy.INSTANCE
                .query(storage.selectWatchFacesPage(1, 3, WatchFaceCategory.GEAR_FIT), "dev-a").execute();
        assertEquals(2, page.size());
        assertEquals(13L, (long) page.get(0).getWatchFaceId());
        assertEquals(11L, (long) page.get(1).getWatchFaceId());
        // Three faces belong to dev-a, and four faces are stored in all.
        assertEquals(3, storage.countWatchFaces("dev-a", WatchFaceCategory.GEAR_FIT));
        assertEquals(4, storage.countAllWatchFaces());

        // A face the endpoint sends again is found and updated, as the callers of saveWatchFace do.
        pl.melbevik.clocky.endpoint.clocky.model.WatchFace again = dto(12, "Beta 2", "dev-b", 200);
        // findWatchFaceByEndpoint finds the stored row for id 12, so updating it renames that face
        // without adding a row, and the total stays at four.
        storage.findWatchFaceByEndpoint(again).updateFromWatchFaceDto(again);
        ActiveAndroid.clearCache();
        assertEquals("Beta 2", storage.getWatchFaceById(12).getName());
        assertEquals(4, storage.countAllWatchFaces());
    }

    @Test
    public void similarFacesWithoutTheTypeAreTheDevelopersOtherFaces() {
        WatchFace face = storage.saveWatchFace(dto(41, "Alpha", "dev-a", 100));
        storage.saveWatchFace(dto(42, "Beta", "dev-a", 200));
        storage.saveWatchFace(dto(43, "Gamma", "dev-b", 300));

        // With false, the result is the other faces of the same developer: only 42, excluding the
        // face itself and dev-b's 43.
        List<WatchFace> similar = storage.findSimilarWatchFaces(face, 5, false);

        assertEquals(1, similar.size());
        assertEquals(42L, (long) similar.get(0).getWatchFaceId());
    }

    @Test
    public void aDeveloperWithoutANameIsStoredAndHashed() {
        Developer developer = storage.saveDeveloper(new pl.melbevik.clocky.endpoint.clocky.model.Developer().set("accountId", "dev-n").set("email", "n@developers.example"));
        ActiveAndroid.clearCache();

        Developer stored = storage.findDeveloperByAccountId("dev-n");
        assertEquals("n@developers.example", stored.getEmail());
        // A developer saved with no name must still hash and compare equal, so the set built from
        // the saved and the reloaded developer contains the reloaded one.
        assertTrue(new HashSet<>(Arrays.asList(developer, stored)).contains(stored));
    }

    @Test
    public void resetPurchaseTimesClearsPurchasesAndBalances() {
        storage.saveWatchFace(dto(21, "Alpha", "dev-a", 100)).setPurchaseTime(500L);
        storage.saveBalance(new BalanceChange().set("id", 1L).set("changeTime", 500L).set("name", "Alpha")
                .set("change", -5).set("balance", 10));
        // Face 21 counts as recently purchased once its purchase time is set to 500, and a balance
        // row is stored alongside it.
        assertEquals(1, storage.listRecentlyPurchasedWatchFaces(5).size());

        storage.resetPurchaseTimes();
        ActiveAndroid.clearCache();

        // After the reset neither the purchased face nor the balance row is listed.
        assertTrue(storage.listRecentlyPurchasedWatchFaces(5).isEmpty());
        assertTrue(storage.listBalancesPage(0, 5).isEmpty());
    }
}
