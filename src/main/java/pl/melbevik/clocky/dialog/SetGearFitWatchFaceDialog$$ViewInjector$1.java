package pl.melbevik.clocky.dialog;

import android.view.View;

/**
 * Click handler for the OK button; ba forwards each click to onOkClick.
 */
class SetGearFitWatchFaceDialog$$ViewInjector$1 extends butterknife.internal.DebouncingOnClickListener {
	final SetGearFitWatchFaceDialog$$ViewInjector injector;
	final SetGearFitWatchFaceDialog target;

	SetGearFitWatchFaceDialog$$ViewInjector$1(SetGearFitWatchFaceDialog$$ViewInjector injector, SetGearFitWatchFaceDialog target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onOkClick();
	}
}
