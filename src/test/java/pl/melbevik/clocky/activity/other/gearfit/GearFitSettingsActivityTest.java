/*
 * Checks that GearFitSettingsActivity only redirects: with a Google device account present,
 * setting the screen up starts ExplorerActivity on the MY_WATCH_FACES list and marks itself as
 * finishing.
 */
package pl.melbevik.clocky.activity.other.gearfit;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.melbevik.clocky.activity.explorer.ExplorerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GearFitSettingsActivityTest {

    @Test
    public void opensMyWatchFacesAndFinishes() {
        // The Google-type account is registered on the shadow AccountManager before the activity
        // is built, so the screen starts with a device account to find.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@example.com", "com.google"));

        Activity activity = Robolectric.buildActivity(GearFitSettingsActivity.class).setup().get();

        // The redirect is read from the activity's shadow queue of started intents, so it must
        // already have been started during setup().
        Intent explorer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplorerActivity.class.getName(), explorer.getComponent().getClassName());
        assertEquals(ExplorerType.MY_WATCH_FACES, explorer.getSerializableExtra("key_extra_explorer_type"));
        assertTrue(activity.isFinishing());
    }
}
