package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

/**
 * Clicking fragment_set_gear_fit_watch_face_ok calls onOkClick. reset has nothing to clear, since
 * only a listener is set.
 */
public class SetGearFitWatchFaceDialog$$ViewInjector<T extends SetGearFitWatchFaceDialog> implements butterknife.ButterKnife.Injector<T> {

	public SetGearFitWatchFaceDialog$$ViewInjector(){
	}

	@Override
	public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.fragment_set_gear_fit_watch_face_ok, "method 'onOkClick'");
		view.setOnClickListener(new SetGearFitWatchFaceDialog$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target) {
	}
}
