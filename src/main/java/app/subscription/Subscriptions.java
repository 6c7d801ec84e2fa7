/*
 * Static factory for subscriptions; the constructor throws, so no instance can be created.
 */
package app.subscription;

import rx.Subscription;
import rx.functions.Action0;

public final class Subscriptions {
    private Subscriptions() {
        throw new IllegalStateException("No instances!");
    }

    public static Subscription empty() {
        // Returns a new OnceSubscription on each call, so unsubscribing one leaves the others
        // untouched.
        return OnceSubscription.createEmpty();
    }

    /**
     * A single shared instance is enough because it holds no state.
     */
    private static final NoOpSubscription UNSUBSCRIBED = new NoOpSubscription();

    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    public static Subscription createWithAction(Action0 action) {
        return OnceSubscription.createWithAction(action);
    }
}
