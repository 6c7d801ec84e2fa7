package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

/**
 * Clicking fragment_rating_submit calls submitRating. reset has nothing to clear.
 */
public class RatingDialog$$ViewInjector<T extends RatingDialog> implements a.c_2<T> {

	public RatingDialog$$ViewInjector(){
	}

	@Override
	public void inject(a.b_2 finder, T target, Object source) {
		View view;
		view = (View) finder.a(source, R.id.fragment_rating_submit, "method 'onSubmitClick'");
		view.setOnClickListener(new RatingDialog$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target) {
	}
}
