/*
 * Holds one inner subscription at a time and unsubscribes each one as soon as set replaces it.
 * State is an immutable SerialState swapped by compare-and-set retry loops, so concurrent calls to
 * set and unsubscribe never lose a subscription. After unsubscribe, each later subscription passed
 * to set is unsubscribed at once.
 */
package app.subscription;

import rx.Subscription;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SerialSubscription implements Subscription {

    static final AtomicReferenceFieldUpdater<SerialSubscription, SerialState> STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SerialSubscription.class, SerialState.class, "state");

    // Accessed by name through STATE_UPDATER.
    volatile SerialState state;

    public SerialSubscription() {
        // The initial inner subscription is an empty placeholder, so the first set or unsubscribe
        // has something non-null to unsubscribe.
        this.state = new SerialState(false, Subscriptions.empty());
    }

    @Override
    public boolean isUnsubscribed() {
        return state.unsubscribed;
    }

    @Override
    public void unsubscribe() {
        SerialState previous;
        SerialState next;
        do {
            previous = this.state;

            // Only the first successful call marks the state; later calls return here and do
            // nothing.
            if (previous.unsubscribed) {
                return;
            }

            next = previous.markUnsubscribed();
        } while (!STATE_UPDATER.compareAndSet(this, previous, next));

        // This runs outside the loop, after the swap has succeeded, so the inner subscription is
        // unsubscribed exactly once.
        previous.subscription.unsubscribe();
    }

    public void set(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        SerialState previous;
        SerialState next;
        do {
            previous = this.state;
            // Setting after unsubscribe drops the incoming subscription by unsubscribing it right
            // away.
            if (previous.unsubscribed) {
                subscription.unsubscribe();
                return;
            }

            next = previous.withSubscription(subscription);
        } while (!STATE_UPDATER.compareAndSet(this, previous, next));

        // The subscription that was replaced is unsubscribed once the new one is in place. For
        // example, set(a) then set(b) leaves b held and a unsubscribed.
        previous.subscription.unsubscribe();
    }
}
