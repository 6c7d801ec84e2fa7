/*
 * Rx filter function: each value is cast to WatchFace and passed with the stored category to
 * EventObservable.adaptWatchFace, and that call's result is returned.
 */
package pl.melbevik.clocky.service.clocky;

import pl.melbevik.clocky.activity.category.query.CategoryQuery;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Tells through CategoryQuery.adapt whether each pending WatchFace belongs to the category; values must
 * be WatchFace.
 */
final class CategoryFilterAction implements rx.functions.Func1 {

    private final CategoryQuery category;

    private CategoryFilterAction(CategoryQuery category) {
        this.category = category;
    }

    public static rx.functions.Func1 create(CategoryQuery category) {
        return new CategoryFilterAction(category);
    }

    @Override
    public Object call(Object o) {
        // A value that is not a WatchFace fails this cast with a ClassCastException before the
        // category is consulted.
        return EventObservable.adaptWatchFace(category, (WatchFace) o);
    }
}
