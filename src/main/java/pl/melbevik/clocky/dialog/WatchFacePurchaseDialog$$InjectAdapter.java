package pl.melbevik.clocky.dialog;

import dagger.a.j;

import pl.prisafen.lib.analytics.Analytics;

/**
 * Supplies the single Analytics field of WatchFacePurchaseDialog, looked up by type with no
 * qualifier.
 */
public final class WatchFacePurchaseDialog$$InjectAdapter extends dagger.a.c_2<WatchFacePurchaseDialog>
		implements b.a.b_2<WatchFacePurchaseDialog>, dagger.a_2<WatchFacePurchaseDialog> {
	private dagger.a.c_2<Analytics> analytics;

	public WatchFacePurchaseDialog$$InjectAdapter() {
		super("pl.melbevik.clocky.dialog.WatchFacePurchaseDialog", "members/pl.melbevik.clocky.dialog.WatchFacePurchaseDialog", false, WatchFacePurchaseDialog.class);
	}

	@Override
	public void a(j linker) {
		analytics = (dagger.a.c_2<Analytics>)linker.a("pl.prisafen.lib.analytics.Analytics", WatchFacePurchaseDialog.class, getClass().getClassLoader());
	}

	@Override
	public WatchFacePurchaseDialog get() {
		return createInstance();
	}

	@Override
	public void aD(WatchFacePurchaseDialog object) {
		injectMembers(object);
	}

	public void injectMembers(WatchFacePurchaseDialog object) {
		object.analytics = analytics.get();
	}

	/**
	 * Fields are filled here, but no arguments Bundle is set. Price and name come only through
	 * newInstance.
	 */
	public WatchFacePurchaseDialog createInstance() {
		WatchFacePurchaseDialog instance = new WatchFacePurchaseDialog();
		injectMembers(instance);
		return instance;
	}
}
