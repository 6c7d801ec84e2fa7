/*
 * Immutable pair of an unsubscribed flag and the current inner subscription. Each change returns a
 * new instance, so SerialSubscription can replace its state with a single compare-and-set.
 */
package app.subscription;

import rx.Subscription;

final class SerialState {
    final boolean unsubscribed;
    final Subscription subscription;

    SerialState(boolean unsubscribed, Subscription subscription) {
        this.unsubscribed = unsubscribed;
        this.subscription = subscription;
    }

    SerialState markUnsubscribed() {
        return new SerialState(true, subscription);
    }

    SerialState withSubscription(Subscription subscription) {
        return new SerialState(unsubscribed, subscription);
    }
}
