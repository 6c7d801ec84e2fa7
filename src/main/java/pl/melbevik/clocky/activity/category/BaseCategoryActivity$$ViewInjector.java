/*
 * ButterKnife injector that finds the tab layout and view pager by id and assigns them to
 * BaseCategoryActivity fields; reset nulls both.
 */
package pl.melbevik.clocky.activity.category;

import android.view.View;

import pl.melbevik.clocky.R;

public class BaseCategoryActivity$$ViewInjector<T extends BaseCategoryActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent; the quoted string only describes the field in
    // that error.
    view = finder.findRequiredView(source, R.id.category_base_sliding_tabs, "field 'mSlidingTabLayout'");
    target.tabLayout = finder.castView(view, R.id.category_base_sliding_tabs, "field 'mSlidingTabLayout'");
    view = finder.findRequiredView(source, R.id.category_base_view_pager, "field 'mViewPager'");
    target.viewPager = finder.castView(view, R.id.category_base_view_pager, "field 'mViewPager'");
  }

  @Override
  public void reset(final T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
