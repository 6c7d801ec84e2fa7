/*
 * Category activity for WatchFaceCategory.GEAR_FIT, launched by the GEAR_FIT drawer entry.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.display.WatchFaceCategory;

public class GearFitActivity extends BaseCategoryActivity {

  @Override
  protected WatchFaceCategory getWatchFaceType()
  {
    return WatchFaceCategory.GEAR_FIT;
  }
}
