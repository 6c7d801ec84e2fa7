package pl.melbevik.clocky.activity.watchface;

import android.util.Pair;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Forwards a Pair result, used as a raw type, to showMoreByDeveloper along with the developer and
 * index captured at creation.
 */
final class DeveloperPairAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final Developer developer;
    private final int index;

    private DeveloperPairAction(final WatchFaceActivity activity, final Developer developer, final int index) {
        this.activity = activity;
        this.developer = developer;
        this.index = index;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final Developer developer, final int index) {
        return new DeveloperPairAction(activity, developer, index);
    }

    @Override
    public void call(final Object pair) {
        this.activity.showMoreByDeveloper(this.developer, this.index, (Pair) pair);
    }

}
