/*
 * Checks that ChangeBroker queues events for a registered activity while it has no subscription,
 * and replays them in dispatch order when it subscribes. While a registered screen is subscribed
 * it gets events directly. After it unsubscribes, events queue again until the next subscription.
 * A screen that was unregistered, or never registered, receives nothing even if it subscribes.
 */
package pl.melbevik.clocky.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeBrokerTest {

    private final ChangeBroker broker = new ChangeBroker();
    private final Activity screen = new Activity();
    /**
     * Every event the subscriber callback receives, in arrival order.
     */
    private final List<WatchFaceEvent> received = new ArrayList<>();

    @Test
    public void pausedScreenGetsQueuedEventsWhenItSubscribesAgain() {
        broker.registerActivity(screen);
        WatchFaceEvent changed = WatchFaceEvent.watchFaceChanged(1);
        WatchFaceEvent removed = WatchFaceEvent.watchFaceRemoved(2);
        broker.dispatch(changed);
        broker.dispatch(removed);
        // Registered but not subscribed: both events are held, not delivered.
        assertEquals(Collections.emptyList(), received);

        Subscription resumed = broker.subscribeActivity(screen, received::add);
        // Subscribing replays the queue at once, before subscribeActivity returns.
        assertEquals(Arrays.asList(changed, removed), received);

        WatchFaceEvent live = WatchFaceEvent.watchFaceChanged(3);
        broker.dispatch(live);
        resumed.unsubscribe();
        WatchFaceEvent whilePaused = WatchFaceEvent.watchFaceChanged(4);
        broker.dispatch(whilePaused);
        // The live event came through the subscription; the one dispatched after unsubscribing did
        // not.
        assertEquals(Arrays.asList(changed, removed, live), received);

        broker.subscribeActivity(screen, received::add);
        // The new subscription delivers only what queued while unsubscribed; earlier events are
        // not repeated.
        assertEquals(Arrays.asList(changed, removed, live, whilePaused), received);
    }

    @Test
    public void unregisteredScreenGetsNothing() {
        broker.registerActivity(screen);
        broker.subscribeActivity(screen, received::add);
        // After unregistering, dispatched events are dropped rather than queued, so the later
        // subscription has nothing to replay.
        broker.unregisterActivity(screen);
        broker.dispatch(WatchFaceEvent.watchFaceRemoved(1));
        broker.subscribeActivity(screen, received::add);

        Activity neverRegistered = new Activity();
        // Unregistering an activity that was never registered raises nothing.
        broker.unregisterActivity(neverRegistered);
        broker.subscribeActivity(neverRegistered, received::add);
        broker.dispatch(WatchFaceEvent.watchFaceRemoved(2));

        assertEquals(Collections.emptyList(), received);
    }
}
