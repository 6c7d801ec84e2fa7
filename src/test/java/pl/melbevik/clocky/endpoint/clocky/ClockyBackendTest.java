/*
 * Drives the generated Clocky client end to end against one BackendServer that all tests share: it
 * is started once before the class and stopped after it. Each test builds its own client. The
 * client's request initializer sets a bearer header naming an account, so the server sees a
 * separate user for each email. The tests check paging by type and index range. They also check
 * how backend domain errors reach the client: as a 503 GoogleJsonResponseException whose message
 * begins with the server-side exception class name.
 */
package pl.melbevik.clocky.endpoint.clocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;

/** The generated client over HTTPS against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockyBackendTest {
    /**
     * Static because JUnit's BeforeClass and AfterClass hooks are static; every test talks to this
     * one server, so state one test writes, such as an added user, stays for the others.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** As AppModule builds it; the header is the one the signed-in account's credential sends. */
    private static Clocky clocky(String email) {
        // The initializer runs on every request the client builds, so each call carries the bearer
        // header for the given email; every client gets a new transport.
        return new ClockyClientBuilder(AndroidHttp.newCompatibleTransport(), AndroidJsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer stub-token:" + email))
                .setApplicationName("Clocky").build();
    }

    @Test
    public void pagesFacesByTypeAndIndexRange() throws Exception {
        // From index 2 up to 5 the page holds three faces, the first with id 3 and the last with
        // id 5; the assertions fix both the width of the window and where it starts.
        List<WatchFace> page = clocky("page@test.example").getWatchface().watchfaceGet().getByType(2, 5, "GEAR_FIT").execute().getItems();

        assertEquals(3, page.size());
        assertEquals(Long.valueOf(3), page.get(0).getId());
        assertEquals("Tall Digits", page.get(0).getName());
        assertEquals(Long.valueOf(5), page.get(2).getId());
    }

    @Test
    public void tooLittleBalanceIsRefusedWithInsufficientBalance() throws Exception {
        Clocky clocky = clocky("poor@test.example");
        // The user is created first so the purchase below is judged against that user's balance,
        // which is too low for face 13.
        clocky.getUser().add("poor").execute();
        try {
            clocky.getWatchface().buy(13L).execute();
            fail();
        } catch (GoogleJsonResponseException e) {
            assertEquals(503, e.getStatusCode());
            // Only the part before the first colon is compared, so the detail text after the class
            // name can change without breaking the test.
            assertEquals("pl.melbevik.clocky.common.backend.exception.InsufficientBalanceException",
                    e.getDetails().getMessage().split(":")[0]);
        }
        // The refused purchase must leave nothing behind: asking for face 13 among this user's
        // purchases gives null.
        assertNull(clocky.getWatchface().purchased().purchasedGet().getById(13L).execute());
    }

    @Test
    public void unknownIdIsWatchFaceNotFound() throws Exception {
        try {
            clocky("page@test.example").getWatchface().watchfaceGet().getById(999L).execute();
            fail();
        } catch (GoogleJsonResponseException e) {
            assertEquals(503, e.getStatusCode());
            // Here the whole message is compared, id included, so the server's wording is part of
            // what the client test depends on.
            assertEquals("pl.melbevik.clocky.common.backend.exception.WatchFaceNotFoundException: Watch face doesn't exist, id: 999",
                    e.getDetails().getMessage());
        }
    }
}
