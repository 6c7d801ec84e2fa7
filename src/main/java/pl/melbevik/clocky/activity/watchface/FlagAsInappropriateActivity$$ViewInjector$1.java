package pl.melbevik.clocky.activity.watchface;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher on the objection box. Only onTextChanged forwards, so the limit text and the send
 * button update on every edit.
 */
class FlagAsInappropriateActivity$$ViewInjector$1 implements TextWatcher {
  final FlagAsInappropriateActivity$$ViewInjector injector;
  final FlagAsInappropriateActivity activity;

  FlagAsInappropriateActivity$$ViewInjector$1(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }
  
  public void afterTextChanged(Editable editable) {}
  
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    activity.onObjectionContentTextChanged(sequence);
  }
}
