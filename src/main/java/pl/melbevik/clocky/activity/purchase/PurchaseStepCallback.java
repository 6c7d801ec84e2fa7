package pl.melbevik.clocky.activity.purchase;

final class PurchaseStepCallback implements e.c.a_2 {
    private final PurchaseActivity activity;

    private PurchaseStepCallback(final PurchaseActivity activity) {
        this.activity = activity;
    }

    public static e.c.a_2 create(final PurchaseActivity activity) {
        return new PurchaseStepCallback(activity);
    }

    @Override
    public void vv() {
        // Takes no value; every call resets the activity after an error.
        activity.resetAfterError();
    }
}
