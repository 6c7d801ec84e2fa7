/*
 * RxJava error callback for the category loads: it casts the value it receives to Throwable and
 * hands it to EventObservable.onLoadError.
 */
package pl.melbevik.clocky.service.clocky;

final class CategoryErrorAction implements rx.functions.Action1 {

    private final EventObservable observable;

    private CategoryErrorAction(EventObservable observable) {
        this.observable = observable;
    }

    public static rx.functions.Action1 create(EventObservable observable) {
        return new CategoryErrorAction(observable);
    }

    @Override
    public void call(Object o) {
        observable.onLoadError((Throwable) o);
    }
}
