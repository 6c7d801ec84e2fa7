package pl.melbevik.clocky.activity.watchface;

import android.widget.CompoundButton;

/**
 * Listener on the "other" reason button. Its checked state alone decides whether the objection box
 * is shown, so unchecking hides it again.
 */
class FlagAsInappropriateActivity$$ViewInjector$3 implements CompoundButton.OnCheckedChangeListener {
  final FlagAsInappropriateActivity$$ViewInjector injector;
  final FlagAsInappropriateActivity activity;

  FlagAsInappropriateActivity$$ViewInjector$3(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }
  
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    activity.setOtherObjectionVisible(checked);
  }
}
