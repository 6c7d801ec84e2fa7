package pl.melbevik.clocky.activity.watchface;

import android.util.Pair;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Forwards a Pair result, used as a raw type, to showMoreByDeveloper along with the developer and
 * column count captured at creation.
 */
final class DeveloperPairAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final Developer developer;
    private final int columnCount;

    private DeveloperPairAction(final WatchFaceActivity activity, final Developer developer, final int columnCount) {
        this.activity = activity;
        this.developer = developer;
        this.columnCount = columnCount;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final Developer developer, final int columnCount) {
        return new DeveloperPairAction(activity, developer, columnCount);
    }

    @Override
    public void call(final Object pair) {
        this.activity.showMoreByDeveloper(this.developer, this.columnCount, (Pair) pair);
    }

}
