/*
 * Rx Action0 that calls PurchaseActivity.resetAfterError each time it is invoked; it takes no
 * value, so only the fact of the call matters.
 */
package pl.melbevik.clocky.activity.purchase;

final class PurchaseStepCallback implements rx.functions.Action0 {
    private final PurchaseActivity activity;

    private PurchaseStepCallback(final PurchaseActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(final PurchaseActivity activity) {
        return new PurchaseStepCallback(activity);
    }

    @Override
    public void call() {
        activity.resetAfterError();
    }
}
