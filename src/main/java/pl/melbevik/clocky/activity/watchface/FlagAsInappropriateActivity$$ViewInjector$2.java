package pl.melbevik.clocky.activity.watchface;

import android.view.View;

/**
 * Click listener on the send button. Every click calls submitFlag, with no check of its own.
 */
class FlagAsInappropriateActivity$$ViewInjector$2 extends butterknife.internal.DebouncingOnClickListener {
  final FlagAsInappropriateActivity$$ViewInjector injector;
  final FlagAsInappropriateActivity activity;

  FlagAsInappropriateActivity$$ViewInjector$2(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }
  
  public void doClick(View view) {
    activity.submitFlag();
  }
}
