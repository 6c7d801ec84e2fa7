/*
 * Binds the buy button of an InsufficientBalanceDialog's view so clicks reach its package-private
 * onBuyClick. ButterKnife.inject in the dialog calls inject, and reset has nothing to clear
 * because no view is kept in a field.
 */
package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

public class InsufficientBalanceDialog$$ViewInjector<T extends InsufficientBalanceDialog> implements butterknife.ButterKnife.Injector<T> {

	public InsufficientBalanceDialog$$ViewInjector(){
	}

	@Override
	public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks this id, and the description string goes
		// into that error.
		view = finder.findRequiredView(source, R.id.fragment_insufficient_balance_buy, "method 'onBuyClick'");
		view.setOnClickListener(new BuyClickListener(this, target));
	}

	@Override
	public void reset(T target) {
	}

	/**
	 * Click handler for the buy button; doClick forwards each click to onBuyClick.
	 */
	static class BuyClickListener extends butterknife.internal.DebouncingOnClickListener {
		final InsufficientBalanceDialog$$ViewInjector injector;
		final InsufficientBalanceDialog target;

		BuyClickListener(InsufficientBalanceDialog$$ViewInjector injector, InsufficientBalanceDialog target) {
			this.injector = injector;
			this.target = target;
		}

		@Override
		public void doClick(View view) {
			target.onBuyClick();
		}
	}
}
