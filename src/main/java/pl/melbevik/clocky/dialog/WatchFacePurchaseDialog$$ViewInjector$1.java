package pl.melbevik.clocky.dialog;

import android.view.View;

/**
 * Click handler for the buy button; ba forwards each click to onBuyClick.
 */
class WatchFacePurchaseDialog$$ViewInjector$1 extends butterknife.internal.DebouncingOnClickListener {
	final WatchFacePurchaseDialog$$ViewInjector injector;
	final WatchFacePurchaseDialog target;

	WatchFacePurchaseDialog$$ViewInjector$1(WatchFacePurchaseDialog$$ViewInjector injector, WatchFacePurchaseDialog target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onBuyClick();
	}
}
