package pl.melbevik.clocky.service.clocky;

import pl.melbevik.clocky.activity.category.query.CategoryQuery;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Turns each pending WatchFace into its category's form through CategoryQuery.adapt; values must
 * be WatchFace.
 */
final class WatchFaceMapAction implements e.c.f_2 {

    private final CategoryQuery category;

    private WatchFaceMapAction(CategoryQuery category) {
        this.category = category;
    }

    public static e.c.f_2 create(CategoryQuery category) {
        return new WatchFaceMapAction(category);
    }

    @Override
    public Object aJ(Object o) {
        return EventObservable.adaptWatchFace(category, (WatchFace) o);
    }
}
