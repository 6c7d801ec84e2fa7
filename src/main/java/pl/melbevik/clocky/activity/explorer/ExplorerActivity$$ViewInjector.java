/*
 * Binds ExplorerActivity's sliding tab layout and view pager from their layout ids, and reset
 * clears both fields again. ExplorerActivity.onCreate uses both fields, so inject must run before
 * it reaches them.
 */
package pl.melbevik.clocky.activity.explorer;

import butterknife.ButterKnife;

import pl.melbevik.clocky.R;

public class ExplorerActivity$$ViewInjector<T extends ExplorerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing from the inflated layout, rather than leaving
    // the field null.
    target.mSlidingTabLayout = finder.castView(finder.findRequiredView(source, R.id.explorer_sliding_tabs, "field 'mSlidingTabLayout'"), R.id.explorer_sliding_tabs, "field 'mSlidingTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.explorer_view_pager, "field 'mViewPager'"), R.id.explorer_view_pager, "field 'mViewPager'");
  }

  /**
   * Drops the view references so that they are not kept after the views go away.
   */
  @Override public void reset(T target) {
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
