/*
 * Holds one inner subscription that set can swap out, and unsubscribes that inner subscription
 * when it is unsubscribed itself. State lives in an immutable ReplaceableState that changes
 * through compare-and-set retry loops; if another thread changes it first, the loop reads it
 * again. set stores the new subscription and does not unsubscribe the one it replaces.
 */
package app.subscription;

import rx.Subscription;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReplaceableSubscription implements Subscription {

    static final AtomicReferenceFieldUpdater<ReplaceableSubscription, ReplaceableState> STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ReplaceableSubscription.class, ReplaceableState.class, "state");

    // Accessed by name through STATE_UPDATER.
    volatile ReplaceableState state;

    public ReplaceableSubscription() {
        // Starts with a new empty placeholder, so unsubscribe always has a non-null inner
        // subscription to call.
        this.state = new ReplaceableState(false, Subscriptions.empty());
    }

    @Override
    public boolean isUnsubscribed() {
        return state.unsubscribed;
    }

    @Override
    public void unsubscribe() {
        ReplaceableState previous;
        ReplaceableState next;
        do {
            previous = this.state;

            // Already unsubscribed: returning here means only the call that set the flag
            // unsubscribes the inner subscription.
            if (previous.unsubscribed) {
                return;
            }

            next = previous.markUnsubscribed();
        } while (!STATE_UPDATER.compareAndSet(this, previous, next));

        // This runs after the loop, once the swap has succeeded, so retries can never unsubscribe
        // the inner subscription twice.
        previous.subscription.unsubscribe();
    }

    public void set(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        ReplaceableState previous;
        ReplaceableState next;
        do {
            previous = this.state;
            // When set arrives after unsubscribe, the incoming subscription is unsubscribed at
            // once and not stored.
            if (previous.unsubscribed) {
                subscription.unsubscribe();
                return;
            }

            next = previous.withSubscription(subscription);
        } while (!STATE_UPDATER.compareAndSet(this, previous, next));
    }
}
