/*
 * Subscription that always reports itself as unsubscribed and ignores unsubscribe, so it holds no
 * state.
 */
package app.subscription;

import rx.Subscription;

final class NoOpSubscription implements Subscription {
    @Override
    public void unsubscribe() {
    }

    @Override
    public boolean isUnsubscribed() {
        return true;
    }
}
