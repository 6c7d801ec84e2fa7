/*
 * Category activity whose getWatchFaceType returns null, naming no category.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.display.WatchFaceCategory;

public class Gear2Activity extends BaseCategoryActivity {

  @Override
  protected WatchFaceCategory getWatchFaceType() {
    return null;
  }
}
