/*
 * Rx Action1 that casts each emitted value to List and hands it to WatchFaceAdapter.addAll; it
 * runs once per emission, so a source that emits page by page reaches the adapter in several
 * calls.
 */
package pl.melbevik.clocky.activity.search;

import java.util.List;

import pl.melbevik.clocky.activity.category.WatchFaceAdapter;

final class AdapterAddAllCallback implements rx.functions.Action1 {
    private final WatchFaceAdapter adapter;

    private AdapterAddAllCallback(final WatchFaceAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(final WatchFaceAdapter adapter) {
        return new AdapterAddAllCallback(adapter);
    }

    @Override
    public void call(final Object result) {
        adapter.addAll((List) result);
    }
}
