package pl.melbevik.clocky.activity.watchface;

import android.view.View;
import android.view.ViewStub;

import pl.melbevik.clocky.R;

/**
 * Binds the header stub and two click handlers, so those fields and methods must stay non-private.
 */
public class WatchFaceActivity$$ViewInjector<T extends WatchFaceActivity> implements a.c_2<T> {
  @Override
  public void inject(final a.b_2 finder, final T activity, Object source) {
    View view;
    view = finder.a(source, R.id.watch_face_header, "field 'mHeader'");
    activity.headerStub = (ViewStub) finder.a(view, R.id.watch_face_header, "field 'mHeader'");
    view = finder.a(source, R.id.watch_face_header_similar_apps, "method 'onSimilarAppsHeaderClick'");
    view.setOnClickListener(new a.a.a_2() {
      @Override
      public void ba(View v) {
        activity.onSimilarAppsHeaderClick();
      }
    });
    view = finder.a(source, R.id.watch_face_flag_as_inappropriate, "method 'onFlagAsInappropriate'");
    view.setOnClickListener(new a.a.a_2() {
      @Override
      public void ba(View v) {
        activity.openFlagAsInappropriate();
      }
    });
  }

  @Override
  public void reset(T target) {
    // Only headerStub is cleared. The click listeners stay on their views.
    target.headerStub = null;
  }
}
