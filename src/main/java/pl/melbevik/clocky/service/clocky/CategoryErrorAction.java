package pl.melbevik.clocky.service.clocky;

/**
 * Sends errors from the pending-face wait to onLoadError; the value must be a Throwable.
 */
final class CategoryErrorAction implements e.c.b_2 {

    private final EventObservable observable;

    private CategoryErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static e.c.b_2 create(EventObservable observable) {
        return new CategoryErrorAction(observable);
    }

    @Override
    public void aI(Object o) {
        observable.onLoadError((Throwable) o);
    }
}
