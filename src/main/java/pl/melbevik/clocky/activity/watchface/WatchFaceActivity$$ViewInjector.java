/*
 * Binds WatchFaceActivity's header stub and two click handlers to views found in the given source,
 * and fails if any of the three views is missing.
 */
package pl.melbevik.clocky.activity.watchface;

import android.view.View;

import pl.melbevik.clocky.R;

public class WatchFaceActivity$$ViewInjector<T extends WatchFaceActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T activity, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.watch_face_header, "field 'mHeader'");
    activity.headerStub = finder.castView(view, R.id.watch_face_header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.watch_face_header_similar_apps, "method 'onSimilarAppsHeaderClick'");
    // The debouncing listener ignores rapid repeated taps, so a burst of clicks does not call the
    // handler again and again.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSimilarAppsHeaderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.watch_face_flag_as_inappropriate, "method 'onFlagAsInappropriate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.openFlagAsInappropriate();
      }
    });
  }

  @Override
  public void reset(T target) {
    target.headerStub = null;
  }
}
