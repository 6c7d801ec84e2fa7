package pl.melbevik.clocky.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The credential AppModule builds asks the Play services stand-in for a token naming the device's
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTokenTest {

    @Test
    public void credentialGetsTokenNamingTheDeviceAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));

        GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(app, "server:client_id:CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com");
        credential.setSelectedAccountName("user@example.com");

        assertEquals("stub-token:user@example.com", credential.getToken());
    }
}
