package pl.melbevik.clocky.activity.explorer;

import a.b_2;
import a.c_2;

import android.support.v4.view.ViewPager;
import android.view.View;

import pl.melbevik.clocky.R;
import pl.prisafen.lib.widget.MaterialSlidingTabLayout;

/**
 * Assigns both views by id. reset nulls them so the activity keeps no view references afterwards.
 */
public class ExplorerActivity$$ViewInjector<T extends ExplorerActivity> implements c_2<T> {
  @Override public void inject(b_2 finder, final T target, Object source) {
    target.mSlidingTabLayout = (MaterialSlidingTabLayout) finder.a((View) finder.a(source, R.id.explorer_sliding_tabs, "field 'mSlidingTabLayout'"), R.id.explorer_sliding_tabs, "field 'mSlidingTabLayout'");
    target.mViewPager = (ViewPager) finder.a((View) finder.a(source, R.id.explorer_view_pager, "field 'mViewPager'"), R.id.explorer_view_pager, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
