/*
 * Per-owner event queues keyed by Activity or Fragment instance. Register creates the queue.
 * Subscribe drains the queue into a listener and keeps that listener live until its Subscription
 * is unsubscribed. Unregister drops both. dispatch only reaches registered owners, so the expected
 * order is register, subscribe and unsubscribe around each resume, then unregister. The two
 * HashMaps have no locking.
 */
package pl.melbevik.clocky.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Carries watch face changes between screens. Each registered screen has a queue: events
 * dispatched while it has no listener (it is paused) wait there and reach the listener it
 * subscribes in onResume. All calls come on the main thread.
 */
@javax.inject.Singleton
public class ChangeBroker {

    /**
     * An owner is registered exactly when it has an entry here; its list holds waiting events in
     * dispatch order.
     */
    private final Map<Object, List<WatchFaceEvent>> queues = new HashMap<Object, List<WatchFaceEvent>>();
    /**
     * Holds at most one listener per owner; an owner with no entry here counts as paused.
     */
    private final Map<Object, Action1<? super WatchFaceEvent>> listeners = new HashMap<Object, Action1<? super WatchFaceEvent>>();

    @javax.inject.Inject
    public ChangeBroker() {
    }

    /**
     * Registration only creates an empty queue; nothing is delivered until the owner subscribes.
     */
    public void registerActivity(Activity activity) {
        register(activity);
    }

    public void unregisterActivity(Activity activity) {
        unregister(activity);
    }

    public void registerFragment(Fragment fragment) {
        register(fragment);
    }

    public void unregisterFragment(Fragment fragment) {
        unregister(fragment);
    }

    public Subscription subscribeActivity(Activity activity, Action1<? super WatchFaceEvent> listener) {
        return subscribe(activity, listener);
    }

    public Subscription subscribeFragment(Fragment fragment, Action1<? super WatchFaceEvent> listener) {
        return subscribe(fragment, listener);
    }

    /**
     * Goes at once to the screens that listen and into the queues of the others.
     */
    public void dispatch(WatchFaceEvent event) {
        // The loop iterates queues, not listeners, so a listener left over for an unregistered
        // owner gets nothing. Registering or unregistering an owner from inside a listener would
        // change this map mid-loop and throw ConcurrentModificationException.
        for (Map.Entry<Object, List<WatchFaceEvent>> entry : queues.entrySet()) {
            Action1<? super WatchFaceEvent> listener = listeners.get(entry.getKey());
            if (listener != null) {
                listener.call(event);
            } else {
                entry.getValue().add(event);
            }
        }
    }

    private void register(Object owner) {
        // A second registration keeps the existing queue and the events already waiting in it.
        if (!queues.containsKey(owner)) {
            queues.put(owner, new ArrayList<WatchFaceEvent>());
        }
    }

    /**
     * Drops the owner's queue and listener. An owner that never registered is ignored.
     */
    private void unregister(Object owner) {
        queues.remove(owner);
        listeners.remove(owner);
    }

    /**
     * Replays the queued events, then keeps the listener until the subscription is unsubscribed.
     * An owner that is not registered gets nothing.
     */
    private Subscription subscribe(final Object owner, final Action1<? super WatchFaceEvent> listener) {
        List<WatchFaceEvent> queue = queues.get(owner);
        if (queue == null) {
            return Subscriptions.empty();
        }
        // The queue is copied and cleared before the listener is stored and replayed. Events
        // dispatched during the replay therefore go straight to the listener and are not delivered
        // twice.
        List<WatchFaceEvent> pending = new ArrayList<WatchFaceEvent>(queue);
        queue.clear();
        listeners.put(owner, listener);
        for (WatchFaceEvent event : pending) {
            listener.call(event);
        }
        return Subscriptions.create(() -> {
            // Only this subscription's listener goes; a newer one stays.
            if (listeners.get(owner) == listener) {
                listeners.remove(owner);
            }
        });
    }
}
