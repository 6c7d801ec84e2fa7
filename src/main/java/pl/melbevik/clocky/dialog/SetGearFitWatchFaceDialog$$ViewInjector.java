/*
 * Binds the OK button of a SetGearFitWatchFaceDialog's view so clicks reach its package-private
 * onOkClick. ButterKnife.inject in the dialog calls inject, and reset has nothing to clear because
 * no view is held in a field.
 */
package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

public class SetGearFitWatchFaceDialog$$ViewInjector<T extends SetGearFitWatchFaceDialog> implements butterknife.ButterKnife.Injector<T> {

	public SetGearFitWatchFaceDialog$$ViewInjector(){
	}

	@Override
	public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks this id, and the description string goes
		// into that error.
		view = finder.findRequiredView(source, R.id.fragment_set_gear_fit_watch_face_ok, "method 'onOkClick'");
		view.setOnClickListener(new OkClickListener(this, target));
	}

	@Override
	public void reset(T target) {
	}

	/**
	 * Click handler for the OK button; doClick forwards each click to onOkClick.
	 */
	static class OkClickListener extends butterknife.internal.DebouncingOnClickListener {
		final SetGearFitWatchFaceDialog$$ViewInjector injector;
		final SetGearFitWatchFaceDialog target;

		OkClickListener(SetGearFitWatchFaceDialog$$ViewInjector injector, SetGearFitWatchFaceDialog target) {
			this.injector = injector;
			this.target = target;
		}

		@Override
		public void doClick(View view) {
			target.onOkClick();
		}
	}
}
