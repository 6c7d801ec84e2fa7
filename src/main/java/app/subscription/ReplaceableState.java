/*
 * Immutable pair of an unsubscribed flag and the current inner subscription. Every change builds a
 * new instance, so ReplaceableSubscription can swap the whole pair in one compare-and-set.
 */
package app.subscription;

import rx.Subscription;

final class ReplaceableState {
    final boolean unsubscribed;
    final Subscription subscription;

    ReplaceableState(boolean unsubscribed, Subscription subscription) {
        this.unsubscribed = unsubscribed;
        this.subscription = subscription;
    }

    ReplaceableState markUnsubscribed() {
        return new ReplaceableState(true, subscription);
    }

    ReplaceableState withSubscription(Subscription subscription) {
        return new ReplaceableState(unsubscribed, subscription);
    }
}
