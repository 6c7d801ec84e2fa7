package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

/**
 * Clicking fragment_set_gear_fit_watch_face_ok calls onOkClick. reset has nothing to clear, since
 * only a listener is set.
 */
public class SetGearFitWatchFaceDialog$$ViewInjector<T extends SetGearFitWatchFaceDialog> implements a.c_2<T> {

	public SetGearFitWatchFaceDialog$$ViewInjector(){
	}

	@Override
	public void inject(a.b_2 finder, T target, Object source) {
		View view;
		view = (View) finder.a(source, R.id.fragment_set_gear_fit_watch_face_ok, "method 'onOkClick'");
		view.setOnClickListener(new SetGearFitWatchFaceDialog$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target) {
	}
}
