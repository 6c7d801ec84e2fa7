/*
 * Two helpers for the activity tests. The first writes the same state that signing in produces, so
 * activities start signed in without going through the intro. The second polls a condition while
 * letting both background threads and the main looper make progress.
 */
package pl.melbevik.clocky.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import pl.melbevik.clocky.db.DatabaseStorage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device state sign-in leaves: the account on the device, the user stored, both preferences
 * set. Also waits for work on the io threads, idling the main looper meanwhile.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static void as(String email, String displayName) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account(email, "com.google"));
        new DatabaseStorage().saveUser(email, email, displayName, 0, 0L, null, null);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_key_pref_account_name", email)
                .putBoolean("pref_key_account_created_on_server", true)
                .commit();
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms, about 10 seconds. Each round sleeps in real time for the io
        // threads, then runs the main-looper tasks due within 50 ms of shadow time.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked again after the loop, so a timeout fails the test with an
        // assertion error instead of returning quietly.
        assertTrue(condition.call());
    }
}
