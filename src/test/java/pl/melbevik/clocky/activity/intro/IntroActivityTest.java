/*
 * Runs IntroActivity's sign-in path end to end against the local backend, which is started before
 * and stopped after each test. The device gets an account, and the result of the sign-in button's
 * chooser is fed back as if the user had picked that account. The test then waits until the intro
 * finishes and checks the state sign-in leaves: MainActivity started, the user stored, both
 * preferences set, and a MainActivity built from that intent staying open.
 */
package pl.melbevik.clocky.activity.intro;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.db.DatabaseStorage;
import pl.melbevik.clocky.db.data.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void signInWithDeviceAccountEndsOnStoreHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account is added before the intro is built, so it is on the device when the chooser
        // result names it.
        shadowOf(AccountManager.get(app)).addAccount(new Account("intro@test.example", "com.google"));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        intro.findViewById(R.id.intro_sign_in).performClick();
        // The button starts an activity for a result; its intent is read back so the result can be
        // delivered against it.
        ShadowActivity.IntentForResult chooser = shadowOf(intro).getNextStartedActivityForResult();
        // The result carries RESULT_OK and the account name under KEY_ACCOUNT_NAME, the shape a
        // chosen account comes back in.
        shadowOf(intro).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "intro@test.example"));
        // Server calls run on io threads, so finishing is polled for instead of expected at once.
        SignedIn.waitUntil(intro::isFinishing);

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User user = new DatabaseStorage().findUserByEmail("intro@test.example");
        assertEquals("intro@test.example", user.getAccountId());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("intro@test.example", preferences.getString("pref_key_pref_account_name", null));
        assertTrue(preferences.getBoolean("pref_key_account_created_on_server", false));
        // Unlike the signed-out launch, MainActivity stays open once these preferences are set.
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }
}
