package pl.melbevik.clocky.dialog;

import android.view.View;

/**
 * Click handler for the submit button; ba forwards each click to submitRating.
 */
class RatingDialog$$ViewInjector$1 extends butterknife.internal.DebouncingOnClickListener {
	final RatingDialog$$ViewInjector injector;
	final RatingDialog target;

	RatingDialog$$ViewInjector$1(RatingDialog$$ViewInjector injector, RatingDialog target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.submitRating();
	}
}
