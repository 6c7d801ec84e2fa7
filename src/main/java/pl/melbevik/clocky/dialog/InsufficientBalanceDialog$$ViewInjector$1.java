package pl.melbevik.clocky.dialog;

import android.view.View;

/**
 * Click handler for the buy button; ba forwards each click to onBuyClick.
 */
class InsufficientBalanceDialog$$ViewInjector$1 extends a.a.a_2 {
	final InsufficientBalanceDialog$$ViewInjector injector;
	final InsufficientBalanceDialog target;

	InsufficientBalanceDialog$$ViewInjector$1(InsufficientBalanceDialog$$ViewInjector injector, InsufficientBalanceDialog target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void ba(View view) {
		target.onBuyClick();
	}
}
