/*
 * Tests WatchFaceActivity end to end for a signed-in user: loading a face from the backend into
 * storage, buying with coins, downloading, removing, rating, flagging, mailing the developer, and
 * handing the chosen file to the watch manager by broadcast. Every screen built through screen()
 * is recorded so closeScreens can destroy it after the test. Clicks and dialog lookups idle the
 * main looper, and SignedIn.waitUntil polls for results that arrive from background work.
 */
package pl.melbevik.clocky.activity.watchface;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.common.io.ByteStreams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.purchase.PurchaseActivity;
import pl.melbevik.clocky.activity.purchase.SignedInTest;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watch face screen as a card opens it, for a signed-in user, against the backend stand-in.
 * Catalogue: 1 Neon Pulse (free), 4 Polar Night (3 coins, Aurora Studio), 13 Afterglow (10 coins).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceActivityTest extends SignedInTest {

    /**
     * Controllers in the order they were built; the recreate test relies on the first one being
     * the face screen it opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens are closed after each test, which ends their background work. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Controllers are driven through pause, stop and destroy in that order, following the
            // activity lifecycle.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T screen(ActivityController<T> controller) {
        screens.add(controller);
        // Registering before setup means a screen that fails during setup is still closed
        // afterwards.
        return controller.setup().get();
    }

    /** Coins bought as PurchaseActivity buys them, and the stored balance refreshed. */
    private void coins(int coins) throws Exception {
        creditCoins("coin." + coins);
        // updateAccount refreshes the stored user, so storage reads see the new balance; for
        // example coins(5) leaves 500 in the stored balance.
        endpoint.updateAccount();
    }

    /** The face from the backend as the app stores it, then its screen as a card opens it. */
    private WatchFaceActivity open(long id) throws Exception {
        // The face is fetched from the backend only when it is not stored yet, so a face a test
        // saved itself is left as it is.
        if (storage.getWatchFaceById(id) == null) {
            storage.saveWatchFace(endpoint.getWatchFace(id));
        }
        // The screen is keyed by the face id passed in the key_extra_watch_face extra.
        Intent intent = new Intent(app, WatchFaceActivity.class).putExtra("key_extra_watch_face", id);
        return screen(Robolectric.buildActivity(WatchFaceActivity.class, intent));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog once shown and laid out (ButterKnife's click debouncing posts to attached views). */
    private static DialogFragment dialog(Activity activity, String tag) {
        // Executing pending transactions and idling lets a just-requested dialog attach; a tag
        // with no dialog returns null, which several tests assert on.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static void click(View view) {
        view.performClick();
        // The looper is idled after each click so work the click posts, including debounced
        // handlers, has run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File file(long id) {
        // A downloaded face is stored in the app's files directory under its id, so this names the
        // file whether or not it exists.
        return new File(app.getFilesDir(), String.valueOf(id));
    }

    /** What GearFitReceiver sent to the Gear Fit Manager. */
    private static Intent sent(App app) {
        // Picks the first SET_CLOCK broadcast the app sent; get() throws if there is none, which
        // fails the test.
        Intent sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.samsung.android.gearfit.styleclock.SET_CLOCK".equals(i.getAction())).findFirst().get();
        assertEquals("com.samsung.android.wms", sent.getPackage());
        return sent;
    }

    /** Gets the free face 1 and waits for its download to finish. */
    private WatchFaceActivity downloadFree() throws Exception {
        WatchFaceActivity activity = open(1);
        click(activity.findViewById(R.id.watch_face_button_free));
        // The remove button appears only once the download has finished, which makes it the signal
        // to wait for.
        SignedIn.waitUntil(() -> activity.findViewById(R.id.watch_face_button_remove).isShown());
        return activity;
    }

    @Test
    public void showsNamePriceAndDeveloperFromTheCatalogue() throws Exception {
        WatchFaceActivity activity = open(4);
        // The developer header is shown only after the developer is loaded, so the wait ensures
        // the developer name has been set.
        SignedIn.waitUntil(() -> activity.findViewById(R.id.watch_face_header_developer).isShown());

        assertEquals("Polar Night", text(activity, R.id.watch_face_name));
        // The buy button shows the price in coins after two leading spaces.
        assertEquals("  3", text(activity, R.id.watch_face_button_buy));
        assertEquals("Aurora Studio", text(activity, R.id.watch_face_developer));
    }

    @Test
    public void buyingWithEnoughCoinsLowersTheBalanceAndSavesTheFile() throws Exception {
        coins(5);
        WatchFaceActivity activity = open(4);
        click(activity.findViewById(R.id.watch_face_button_buy));
        click(dialog(activity, "purchase-watch-face").getDialog().findViewById(R.id.fragment_watch_face_purchase_buy));
        SignedIn.waitUntil(() -> activity.findViewById(R.id.watch_face_button_set).isShown());

        assertTrue(file(4).length() > 0);
        // Worked balance: 5 coins are stored as 500, face 4 costs 3 coins, so 200 remains.
        assertEquals(200, storage.findUserByEmail(EMAIL).getBalance());
    }

    @Test
    public void tooFewCoinsShowsTheInsufficientBalanceDialogAndBuysNothing() throws Exception {
        // 2 coins against face 13's price of 10 coins is too few.
        coins(2);
        WatchFaceActivity activity = open(13);
        click(activity.findViewById(R.id.watch_face_button_buy));
        click(dialog(activity, "insufficient-balance").getDialog().findViewById(R.id.fragment_insufficient_balance_buy));

        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Following the buy action of the insufficient-balance dialog opens PurchaseActivity, and
        // no purchase dialog is ever shown.
        assertNull(dialog(activity, "purchase-watch-face"));
        assertNull(endpoint.getPurchasedWatchFace(13));
        assertFalse(file(13).exists());
    }

    @Test
    public void aDownloadWithoutAPurchaseFailsWithATitledDialogThatARecreatedScreenKeeps() throws Exception {
        WatchFaceActivity activity = open(13);
        // onPurchaseConfirmed is called without any purchase on the backend, so the download that
        // follows fails.
        activity.onPurchaseConfirmed();
        SignedIn.waitUntil(() -> dialog(activity, "failed-to-download-watch-face") != null);
        assertTrue(activity.findViewById(R.id.watch_face_button_buy).isShown());
        assertFalse(file(13).exists());

        // Recreating the first controller rebuilds the face screen; the failure dialog must be
        // restored with its title still visible.
        Activity recreated = (Activity) screens.get(0).recreate().get();
        TextView title = (TextView) dialog(recreated, "failed-to-download-watch-face").getDialog().findViewById(R.id.clocky_dialog_title);
        assertTrue(title.isShown());
        assertEquals(recreated.getString(R.string.watch_face_failed_to_download_title), title.getText().toString());
    }

    @Test
    public void aFreeFaceDownloads() throws Exception {
        downloadFree();

        assertTrue(file(1).length() > 0);
    }

    @Test
    public void setOnGearFitSendsTheFilesBytes() throws Exception {
        WatchFaceActivity activity = downloadFree();
        ComponentName manager = new ComponentName("com.samsung.android.wms", "com.samsung.android.wms.app.base.ContentsActivity");
        // The package manager is given the manager's activity so the screen can resolve and start
        // it after the how-to dialog.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(manager);

        click(activity.findViewById(R.id.watch_face_button_set));
        DialogFragment howTo = dialog(activity, "how-to-set-the-watch-face");
        ((CheckBox) howTo.getDialog().findViewById(R.id.fragment_set_gear_fit_watch_face_dont_show_again)).setChecked(true);
        click(howTo.getDialog().findViewById(R.id.fragment_set_gear_fit_watch_face_ok));
        assertEquals(manager, shadowOf(activity).getNextStartedActivity().getComponent());
        // Ticking the checkbox before OK stores the don't-show-again preference as true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_key_dont_show_how_to_set_watch_face_gear_fit", false));

        // The GET_CLOCK request is sent to the app's own package; the app answers with a SET_CLOCK
        // broadcast whose zipData is the chosen face's file.
        app.sendBroadcast(new Intent("com.samsung.android.gearfit.styleclock.GET_CLOCK").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(Files.readAllBytes(file(1).toPath()), sent(app).getByteArrayExtra("zipData"));
    }

    @Test
    public void withNoFaceChosenTheGearFitGetsTheBundledOne() throws Exception {
        app.sendBroadcast(new Intent("com.samsung.android.gearfit.styleclock.GET_CLOCK").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        // With no face chosen, the answer carries the bytes of the bundled asset other/0.
        assertArrayEquals(ByteStreams.toByteArray(app.getAssets().open("other/0")), sent(app).getByteArrayExtra("zipData"));
    }

    @Test
    public void aFaceTheBackendNoLongerHasGoesAfterTheRemovedDialog() throws Exception {
        // Stored from the backend more than an hour ago, so the screen asks the backend again.
        storage.saveWatchFace(endpoint.getWatchFace(4).set("id", 99L)).setLocalUpdateTime(0);
        WatchFaceActivity activity = open(99);
        SignedIn.waitUntil(() -> dialog(activity, "watch face removed") != null);
        dialog(activity, "watch face removed").dismiss();

        // Dismissing the removed dialog both finishes the screen and deletes the face from
        // storage, so both are polled together.
        SignedIn.waitUntil(() -> activity.isFinishing() && storage.getWatchFaceById(99) == null);
    }

    @Test
    public void removeDeletesTheFile() throws Exception {
        WatchFaceActivity activity = downloadFree();
        click(activity.findViewById(R.id.watch_face_button_remove));
        // The progress indicator hides once removal completes, which is when the file is checked.
        SignedIn.waitUntil(() -> !activity.findViewById(R.id.watch_face_button_progress).isShown());

        assertFalse(file(1).exists());
        assertFalse(activity.findViewById(R.id.watch_face_button_remove).isShown());
    }

    @Test
    public void ratingSendsTheStarsAndTextsAndTheBackendsRatingChanges() throws Exception {
        coins(5);
        // The face is bought and the purchased faces refreshed before opening, so the screen
        // treats face 4 as owned and accepts a rating.
        endpoint.buyWatchFace(4);
        endpoint.updatePurchasedWatchFaces();
        WatchFaceActivity activity = open(4);
        RatingBar stars = (RatingBar) activity.findViewById(R.id.card_rating_rating_bar);
        stars.setRating(4);
        // The listener is called directly with fromUser true, as a touch would call it, which
        // opens the rating dialog.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
        DialogFragment rating = dialog(activity, "rating-dialog");
        ((TextView) rating.getDialog().findViewById(R.id.fragment_rating_title)).setText("Crisp");
        ((TextView) rating.getDialog().findViewById(R.id.fragment_rating_description)).setText("Easy to read at night");
        click(rating.getDialog().findViewById(R.id.fragment_rating_submit));
        // The backend's average rating for face 4 becomes 4 once this single rating is saved,
        // which shows the submit reached it.
        SignedIn.waitUntil(() -> endpoint.getWatchFace(4).getRating() == 4f);

        UserRating sent = endpoint.getPurchasedWatchFace(4);
        assertEquals(Integer.valueOf(4), sent.getRating());
        assertEquals("Crisp", sent.getRatingTitle());
        assertEquals("Easy to read at night", sent.getRatingDescription());
    }

    @Test
    public void flaggingWithOtherAndATextStoresThenUploadsTheReport() throws Exception {
        WatchFaceActivity activity = open(4);
        click(activity.findViewById(R.id.watch_face_flag_as_inappropriate));
        // The flag screen is started for a result, so its intent is taken from the result queue
        // and used to build it.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        FlagAsInappropriateActivity flag = screen(Robolectric.buildActivity(FlagAsInappropriateActivity.class, intent));
        Button send = (Button) flag.findViewById(R.id.flag_as_inappropriate_send);
        assertEquals("Polar Night", text(flag, R.id.flag_as_inappropriate_watch_face_name));
        // Send stays disabled until a reason is picked and, for the Other reason, text is entered.
        assertFalse(send.isEnabled());

        click(flag.findViewById(R.id.flag_as_inappropriate_other_objection));
        assertFalse(send.isEnabled());
        ((TextView) flag.findViewById(R.id.flag_as_inappropriate_objection_content)).setText("Copies my design");
        // The backend is stopped before sending, so the upload fails and the report has to stay in
        // storage.
        backend.stop();
        click(send);
        assertEquals(Activity.RESULT_OK, shadowOf(flag).getResultCode());
        // Back on the face, which gets the flag screen's result as the host hands it on.
        shadowOf(activity).receiveResult(intent, shadowOf(flag).getResultCode(), shadowOf(flag).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View snack = activity.findViewById(com.github.mrengineer13.snackbar.R.id.snackMessage);
        assertTrue(snack.isShown());
        assertEquals("Thank you, your report was sent.", ((TextView) snack).getText().toString());
        SignedIn.waitUntil(() -> storage.listAllRecords().size() == 1);
        ContentReport report = storage.listAllRecords().get(0);
        assertEquals("Other", report.getReason());
        assertEquals("Copies my design", report.getObjection());

        // Back online, the service sends what is stored, as ClockyService does on reconnecting.
        backend = BackendServer.start();
        // Sending the stored reports once the backend is back leads to them being removed from
        // storage, which the wait below checks.
        endpoint.saveAll(storage.listAllRecords().toArray(new ContentReport[0]));
        SignedIn.waitUntil(() -> storage.listAllRecords().isEmpty());
    }

    @Test
    public void mailNamesTheDevelopersAddress() throws Exception {
        WatchFaceActivity activity = open(4);
        SignedIn.waitUntil(() -> activity.findViewById(R.id.watch_face_send_email).isShown());
        click(activity.findViewById(R.id.watch_face_send_email));

        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto URI begins with the developer's address and a URL-encoded subject naming the
        // face.
        assertTrue(mail.getDataString().startsWith("mailto:aurora@developers.example?subject=Polar%20Night"));
    }
}
