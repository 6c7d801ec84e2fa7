package pl.melbevik.clocky.dialog;

import android.view.View;

/**
 * Click handler for the buy button; ba forwards each click to onBuyClick.
 */
class InsufficientBalanceDialog$$ViewInjector$1 extends butterknife.internal.DebouncingOnClickListener {
	final InsufficientBalanceDialog$$ViewInjector injector;
	final InsufficientBalanceDialog target;

	InsufficientBalanceDialog$$ViewInjector$1(InsufficientBalanceDialog$$ViewInjector injector, InsufficientBalanceDialog target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onBuyClick();
	}
}
