package pl.melbevik.clocky.activity.search;

import java.util.Collection;
import java.util.List;

import pl.melbevik.clocky.activity.category.WatchFaceAdapter;

final class AdapterAddAllCallback implements e.c.b_2 {
    private final WatchFaceAdapter adapter;

    private AdapterAddAllCallback(final WatchFaceAdapter adapter) {
        this.adapter = adapter;
    }

    public static e.c.b_2 create(final WatchFaceAdapter adapter) {
        return new AdapterAddAllCallback(adapter);
    }

    @Override
    public void aI(final Object result) {
        final List watchFaceList = (List) result;

        // Each page is appended, not swapped in, so the adapter builds up every page; an empty
        // page adds nothing.
        adapter.addAll((Collection) watchFaceList);
    }
}
