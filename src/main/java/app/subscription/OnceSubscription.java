/*
 * Subscription that runs an optional action at most once. unsubscribe moves an int flag from 0 to
 * 1 with a compare-and-set, and only the caller that wins that swap runs the action.
 * isUnsubscribed reads the same flag.
 */
package app.subscription;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceSubscription implements Subscription {

    /**
     * Updater that finds the field by its name, so renaming unsubscribed makes class
     * initialization fail.
     */
    static final AtomicIntegerFieldUpdater<OnceSubscription> UNSUBSCRIBE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            OnceSubscription.class, "unsubscribed");

    // Accessed by name through UNSUBSCRIBE_UPDATER; becomes 1 once unsubscribed.
    volatile int unsubscribed;
    private final Action0 action;

    private OnceSubscription(Action0 action) {
        this.action = action;
    }

    /**
     * Form with no action: unsubscribe only sets the flag.
     */
    public OnceSubscription() {
        this.action = null;
    }

    public static OnceSubscription createEmpty() {
        return new OnceSubscription();
    }

    public static OnceSubscription createWithAction(Action0 action) {
        return new OnceSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed != 0;
    }

    @Override
    public final void unsubscribe() {
        // Callers that lose the swap, whether concurrent or later, return without running the
        // action, so it never runs twice.
        if (UNSUBSCRIBE_UPDATER.compareAndSet(this, 0, 1)) {
            if (action != null) {
                action.call();
            }
        }
    }
}
