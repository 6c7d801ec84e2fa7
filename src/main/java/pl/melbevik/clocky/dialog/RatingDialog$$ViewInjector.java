/*
 * Binds the submit button of a RatingDialog's view so clicks reach its package-private
 * submitRating. reset is empty because no view is kept in a field.
 */
package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

public class RatingDialog$$ViewInjector<T extends RatingDialog> implements butterknife.ButterKnife.Injector<T> {

	public RatingDialog$$ViewInjector(){
	}

	@Override
	public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks this id, and the description string goes
		// into that error.
		view = finder.findRequiredView(source, R.id.fragment_rating_submit, "method 'onSubmitClick'");
		view.setOnClickListener(new SubmitClickListener(this, target));
	}

	@Override
	public void reset(T target) {
	}

	/**
	 * Click handler for the submit button; doClick forwards each click to submitRating.
	 */
	static class SubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
		final RatingDialog$$ViewInjector injector;
		final RatingDialog target;

		SubmitClickListener(RatingDialog$$ViewInjector injector, RatingDialog target) {
			this.injector = injector;
			this.target = target;
		}

		@Override
		public void doClick(View view) {
			target.submitRating();
		}
	}
}
