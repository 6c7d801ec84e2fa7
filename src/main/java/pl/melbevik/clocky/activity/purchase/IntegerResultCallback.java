/*
 * Rx Action1 that casts each emitted value to Integer and passes it to
 * PurchaseActivity.onCoinsAdded; a value of any other type fails with ClassCastException.
 */
package pl.melbevik.clocky.activity.purchase;

final class IntegerResultCallback implements rx.functions.Action1 {
    private final PurchaseActivity activity;

    private IntegerResultCallback(final PurchaseActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final PurchaseActivity activity) {
        return new IntegerResultCallback(activity);
    }

    @Override
    public void call(final Object result) {
        activity.onCoinsAdded((Integer) result);
    }
}
