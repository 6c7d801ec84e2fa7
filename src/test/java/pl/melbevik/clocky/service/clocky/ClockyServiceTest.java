/*
 * Checks that ClockyService keeps a flag report in storage while no backend answers, and uploads
 * it once connectivity returns. The service is created through Robolectric, so it gets the app's
 * injected endpoint and storage. Connectivity changes are simulated by setting the shadow
 * ConnectivityManager's active network and broadcasting CONNECTIVITY_ACTION. The server is started
 * only partway through the test, so the backend field may still be null when the After hook runs.
 */
package pl.melbevik.clocky.service.clocky;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ClockyService as the app starts it, with the app's Endpoint and Storage, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockyServiceTest {

    private BackendServer backend;

    @After
    public void stopBackend() {
        // Null when the test failed before the server was started.
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Sets the active network, where null means offline, then broadcasts the change and idles the
     * main looper so receivers run before the method returns.
     */
    private static void setConnected(App app, NetworkInfo network) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void flagSavedWhileTheBackendIsOutOfReachIsUploadedWhenTheConnectionComesBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("flags@test.example", "com.google"));
        // Selects the account added just above as the signed-in one, under the preference key the
        // app reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_key_pref_account_name", "flags@test.example").commit();
        ClockyService service = Robolectric.buildService(ClockyService.class).create().get();
        setConnected(app, null);

        // No backend listens yet: the report is kept, and the upload fails at once.
        service.endpoint.flagWatchFace(4L, "Spam", "Not a watch face");
        // A fixed one-second pause lets the failed upload attempt finish before the stored records
        // are counted; the one record must still be there.
        Thread.sleep(1000);
        assertEquals(1, service.storage.listAllRecords().size());

        backend = BackendServer.start();
        setConnected(app, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Polls every 20 ms for up to 250 rounds, about five seconds, and stops early once storage
        // is empty, since the upload set off by the broadcast finishes on its own schedule.
        for (int i = 0; i < 250 && !service.storage.listAllRecords().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(service.storage.listAllRecords().isEmpty());
    }
}
