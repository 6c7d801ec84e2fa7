package pl.melbevik.clocky.dialog;

import android.view.View;

import pl.melbevik.clocky.R;

/**
 * Clicking fragment_insufficient_balance_buy calls onBuyClick. reset has nothing to clear, since
 * only a click listener is set.
 */
public class InsufficientBalanceDialog$$ViewInjector<T extends InsufficientBalanceDialog> implements butterknife.ButterKnife.Injector<T> {

	public InsufficientBalanceDialog$$ViewInjector(){
	}

	@Override
	public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.fragment_insufficient_balance_buy, "method 'onBuyClick'");
		view.setOnClickListener(new InsufficientBalanceDialog$$ViewInjector$1(this, target));
	}

	@Override
	public void reset(T target) {
	}
}
