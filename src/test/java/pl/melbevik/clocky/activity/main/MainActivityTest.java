/*
 * Exercises the store home screen. A signed-out launch is sent on to IntroActivity. For a
 * signed-in user, the three sections fill with face cards from the backend, and tapping a card
 * opens its face. With the backend down, each section shows an error card, and a tap reloads once
 * the backend is up. Cards are found by walking each section's view tree for views that are, or
 * are tagged with, a given class. Only the tests that need the backend start it, and it is stopped
 * after each test if started.
 */
package pl.melbevik.clocky.activity.main;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.intro.IntroActivity;
import pl.melbevik.clocky.activity.watchface.WatchFaceActivity;
import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.widget.card.notif.ErrorCardView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The section index 0 to 2 picks the container that faces and retryCard search.
     */
    private static final int[] SECTIONS = {R.id.main_most_popular_container, R.id.main_our_favourite_container, R.id.main_worth_buying_container};

    private BackendServer backend;

    @After
    public void stopBackend() {
        // Still null when a test never started the backend, as in the signed-out test.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void launcherOpensMainActivityThatSendsSignedOutUserToIntro() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent, so the check covers which activity the launcher entry
        // names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Signed out, MainActivity finishes during setup after starting the intro.
        assertTrue(activity.isFinishing());
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sectionsFillFromCatalogueAndCardTapOpensItsFace() throws Exception {
        backend = BackendServer.start();
        SignedIn.as("home@test.example", "Home");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // All three sections must show cards, each filled from its own load.
        SignedIn.waitUntil(() -> !faces(activity, 0).isEmpty() && !faces(activity, 1).isEmpty() && !faces(activity, 2).isEmpty());
        View card = faces(activity, 0).get(0);
        card.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatchFaceActivity.class.getName(), intent.getComponent().getClassName());
        // The card's tag is its WatchFace, and the started intent must carry that face's id. The
        // default of -1 makes a missing extra fail the comparison.
        assertEquals(((WatchFace) card.getTag()).getWatchFaceId().longValue(), intent.getLongExtra("key_extra_watch_face", -1));
    }

    @Test
    public void offlineShowsRetryCardsAndATapReloads() throws Exception {
        // No backend runs yet, so every section's load fails and shows an error card.
        SignedIn.as("offline@test.example", "Offline");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.waitUntil(() -> retryCard(activity, 0) != null && retryCard(activity, 1) != null && retryCard(activity, 2) != null);

        backend = BackendServer.start();
        // A tap on the middle section's retry card alone is enough for all three sections to fill,
        // as the next wait requires.
        retryCard(activity, 1).performClick();

        SignedIn.waitUntil(() -> !faces(activity, 0).isEmpty() && !faces(activity, 1).isEmpty() && !faces(activity, 2).isEmpty());
    }

    private static List<View> faces(MainActivity activity, int section) {
        List<View> cards = new ArrayList<>();
        collect(activity.findViewById(SECTIONS[section]), WatchFace.class, cards);
        return cards;
    }

    private static View retryCard(MainActivity activity, int section) {
        List<View> cards = new ArrayList<>();
        collect(activity.findViewById(SECTIONS[section]), ErrorCardView.class, cards);
        return cards.isEmpty() ? null : cards.get(0);
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // A match is added without descending into it, so a card's inner views are not counted
        // again. A view tagged with an instance of the type counts as a match too.
        if (type.isInstance(view) || type.isInstance(view.getTag())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
