/*
 * Exercises the app's data layer, wired by its injection graph, against a fresh BackendServer for
 * each test. Setup adds and selects an account, then injects a plain ClockyService only to take
 * its Storage and Endpoint. The refresh test checks that the face count is fetched from the server
 * once and faces are then paged into storage until the remote count is reached. The category test
 * fills storage by hand and checks that loading categories emits each face at most once per home
 * section.
 */
package pl.melbevik.clocky.service.clocky;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.Endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Endpoint, Storage and EventObservable as its graph builds them, signed in, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private BackendServer backend;
    private App app;
    private Storage storage;
    private Endpoint endpoint;

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start();
        app = (App) RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("data@test.example", "com.google"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_key_pref_account_name", "data@test.example").commit();
        // Constructed directly rather than through Robolectric, so no service lifecycle method
        // runs; app.inject fills only its injected fields.
        ClockyService service = new ClockyService();
        app.inject(service);
        storage = service.storage;
        endpoint = service.endpoint;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void refreshStoresNewFacesUpToTheRemoteCountAndAsksForTheCountOncePer30Seconds() throws Exception {
        EventObservable events = app.getInstance(EventObservable.class);
        // Read straight from the server; this is the target the stored count must reach through
        // refreshes.
        int remoteCount = endpoint.countAllWatchFaces();

        events.refreshWatchFaceCount();
        // The count timestamp turns positive once the first refresh has fetched the count, and it
        // is kept to compare at the end.
        SignedIn.waitUntil(() -> storage.getTimestamp(UpdateType.WATCH_FACES_COUNT) > 0);
        long countedAt = storage.getTimestamp(UpdateType.WATCH_FACES_COUNT);

        // Within 30 s further calls page on up to the count it has, without asking for it again.
        SignedIn.waitUntil(() -> {
            events.refreshWatchFaceCount();
            return storage.countAllWatchFaces() == remoteCount;
        });
        assertEquals(countedAt, storage.getTimestamp(UpdateType.WATCH_FACES_COUNT));
    }

    @Test
    public void loadCategoriesFillsEachSectionOnceWithItsOwnFaces() throws Exception {
        // Faces 1 and 3 are free: bought, they have a download and become purchased.
        endpoint.addUser("data").disconnect();
        endpoint.buyWatchFace(1);
        endpoint.buyWatchFace(3);
        // Positions 0 to 4 of type GEAR_FIT are fetched and saved, so storage holds faces 1 to 4,
        // which the assertions below expect.
        for (pl.melbevik.clocky.endpoint.clocky.model.WatchFace face : endpoint.listByCategory(0, 4, WatchFaceCategory.GEAR_FIT)) {
            storage.saveWatchFace(face);
        }
        // Sets a purchase time on faces 1 and 3 through the objects storage returns, marking them
        // as owned.
        storage.getWatchFaceById(1).setPurchaseTime(1L);
        storage.getWatchFaceById(3).setPurchaseTime(1L);
        // Stamps the main page as just updated before loading, so the sections are built from the
        // four saved faces.
        storage.setTimestampNow(UpdateType.WATCH_FACES_MAIN_PAGE);

        app.getInstance(EventObservable.class).loadCategories();

        // Expected split: most popular holds the purchased faces 1 and 3, worth buying holds the
        // unpurchased 2 and 4, and our favourites holds all four.
        assertEquals(ids(1, 3), idsOf(WatchFaceSubjects.mostPopularWatchFaces));
        assertEquals(ids(2, 4), idsOf(WatchFaceSubjects.worthBuyingWatchFaces));
        assertEquals(ids(1, 2, 3, 4), idsOf(WatchFaceSubjects.ourFavouriteWatchFaces));
    }

    private static Set<Long> ids(long... ids) {
        Set<Long> set = new HashSet<>();
        for (long id : ids) {
            set.add(id);
        }
        return set;
    }

    /** The section's faces once it completes; a face given twice fails. */
    private static Set<Long> idsOf(ResettableSubject<WatchFace> section) {
        List<WatchFace> faces = section.getSubject().toList().toBlocking().single();
        Set<Long> ids = new HashSet<>();
        for (WatchFace face : faces) {
            // HashSet.add returns false for an id already seen, so the failure message names the
            // repeated id.
            assertTrue("twice: " + face.getWatchFaceId(), ids.add(face.getWatchFaceId()));
        }
        return ids;
    }
}
