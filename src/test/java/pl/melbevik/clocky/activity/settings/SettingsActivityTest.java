/*
 * Exercises SettingsActivity's preference actions: sign out, open-source licences, the version
 * entry and the try-new-version invitation, plus the connection-failure dialog. Each test starts
 * from the screen built in openSettings, clicks a preference by its key through the fragment's
 * ListView, idles the main looper and then inspects the started intents or the fragment's
 * preferences. Started screens are built from those intents to follow the flow one step further.
 */
package pl.melbevik.clocky.activity.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.about.AboutActivity;
import pl.melbevik.clocky.activity.about.LicensesActivity;
import pl.melbevik.clocky.activity.intro.IntroActivity;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.prisafen.lib.dialog.MaterialAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen as the drawer opens it: sign out, licences, about, try the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsActivity.MainFragment fragment;

    @Before
    public void openSettings() {
        // A Google account is registered on the device before the screen is built, so the settings
        // start for a user who has a device account.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@example.com", "com.google"));
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference fragment is attached through a pending transaction, so the looper is
        // idled before the fragment is looked up in lib_preferences_container.
        ShadowLooper.idleMainLooper();
        fragment = (SettingsActivity.MainFragment) activity.getFragmentManager().findFragmentById(R.id.lib_preferences_container);
    }

    @Test
    public void signOutClearsTheAccountAndTheNextStartShowsTheIntro() {
        fragment.accountCredential.setSelectedAccountName("user@example.com");
        fragment.userEmailPreference.setValue("user@example.com");
        // All three parts of the signed-in state are set so that sign-out has each one to clear.
        fragment.accountCreatedOnServerPreference.set(true);

        click(R.string.preference_key_sign_out);

        assertNull(fragment.accountCredential.getSelectedAccountName());
        assertNull(fragment.userEmailPreference.getValue());
        assertFalse(fragment.accountCreatedOnServerPreference.get());
        Intent main = nextStarted(MainActivity.class);
        // Building MainActivity from the intent sign-out started shows what the next start does
        // with the cleared state: it goes on to IntroActivity.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        nextStarted(IntroActivity.class);
    }

    @Test
    public void aSecondSignOutTapSignsOutOnceMore() {
        click(R.string.preference_key_sign_out);
        nextStarted(MainActivity.class);

        click(R.string.preference_key_sign_out);
        nextStarted(MainActivity.class);
        // Each tap started MainActivity exactly once, so after both have been taken off the queue
        // it is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void licencesScreenLoadsItsPage() throws Exception {
        click(R.string.preference_key_open_source_licenses);

        Activity licenses = Robolectric.buildActivity(LicensesActivity.class, nextStarted(LicensesActivity.class)).setup().get();
        // The WebView page load is posted, so the looper is idled before the last loaded URL is
        // read.
        ShadowLooper.idleMainLooper();

        WebView webView = (WebView) licenses.findViewById(R.id.open_source_licenses_web_view);
        assertEquals("file:///android_asset/licenses.html", shadowOf(webView).getLastLoadedUrl());
        // Opening and closing the asset fails the test with an exception if licenses.html is not
        // packaged, so the loaded URL must point at a real file.
        licenses.getAssets().open("licenses.html").close();
    }

    @Test
    public void aboutScreenShowsTheAppNameAndVersion() {
        // The preference summary shows the version name, while the about screen appends only " 1"
        // to its version label.
        assertEquals("Version 1.0", fragment.findPreference(activity.getString(R.string.preference_key_clocky_version)).getSummary());
        click(R.string.preference_key_clocky_version);

        Activity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(AboutActivity.class)).setup().get();

        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        assertEquals(about.getString(R.string.lib_about_version_text) + " 1", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void tryNewVersionPositiveActionAsksForTheInvitationMail() {
        click(R.string.preference_key_try_new_version);
        // The dialog is found by the "try new version" tag under which the fragment shows it.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("try new version");
        dialog.getDialog().findViewById(MaterialAlertDialog.ACTION_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The started intent wraps the mail intent under EXTRA_INTENT, so the SENDTO intent is
        // unwrapped from it first.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient is the part of the mailto data before the first '?', where any query
        // begins.
        assertEquals("testers@example.com", mail.getData().getSchemeSpecificPart().split("\\?")[0]);
    }

    /** Every dismissal reports action 1000 to the host, this dialog's too. */
    @Test
    public void dismissingTheSignOutFailureDialogKeepsTheScreen() {
        fragment.showConnectionFailedDialog();
        // The dialog fragment is only added by a pending transaction, so it must be executed
        // before the lookup by tag can find it.
        activity.getFragmentManager().executePendingTransactions();

        ((DialogFragment) activity.getFragmentManager().findFragmentByTag("google api connection failed")).dismiss();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
    }

    /**
     * The preference is matched by identity against the ListView adapter's items, so the click
     * reaches it only while its row is in the list; the looper is then idled to run whatever the
     * click posted.
     */
    private void click(int keyRes) {
        Object preference = fragment.findPreference(activity.getString(keyRes));
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == preference) {
                list.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private Intent nextStarted(Class<?> screen) {
        // Takes the next intent from the application's started-activity queue, so repeated calls
        // consume the intents in order, and fails if it is for another screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
