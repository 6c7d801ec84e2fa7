/*
 * Category activity that reports a null watch face type.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.display.WatchFaceCategory;

public class WearActivity extends BaseCategoryActivity {

    @Override
    protected WatchFaceCategory getWatchFaceType() {
        return null;
    }

}
