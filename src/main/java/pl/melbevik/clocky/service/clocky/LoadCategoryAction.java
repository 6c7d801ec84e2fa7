/*
 * Source for one category load: it holds the arguments given by EventObservable.loadCategory and,
 * once subscribed on an I/O thread, passes them with the subscriber to fetchCategory.
 */
package pl.melbevik.clocky.service.clocky;

import rx.Subscriber;

import pl.melbevik.clocky.activity.category.query.CategoryQuery;

final class LoadCategoryAction implements rx.Observable.OnSubscribe {

    private final EventObservable observable;
    private final int count;
    private final CategoryQuery category;
    private final ResettableSubject subject;
    /**
     * Whether the caller found the refresh window elapsed; fetchCategory waits for downloads only
     * when this is true.
     */
    private final boolean refresh;

    private LoadCategoryAction(EventObservable observable, int count, CategoryQuery category, ResettableSubject subject, boolean refresh) {
        this.observable = observable;
        this.count = count;
        this.category = category;
        this.subject = subject;
        this.refresh = refresh;
    }

    public static rx.Observable.OnSubscribe create(EventObservable observable, int count, CategoryQuery category, ResettableSubject subject, boolean refresh) {
        return new LoadCategoryAction(observable, count, category, subject, refresh);
    }

    @Override
    public void call(Object o) {
        observable.fetchCategory(count, category, subject, refresh, (Subscriber) o);
    }
}
