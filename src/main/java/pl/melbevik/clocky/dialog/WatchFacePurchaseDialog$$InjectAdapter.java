/*
 * Dagger binding that builds WatchFacePurchaseDialog instances and fills their single injected
 * field. attach looks up the Analytics binding by its key, injectMembers copies its value into the
 * dialog, and get creates and injects a new dialog.
 */
package pl.melbevik.clocky.dialog;

import dagger.internal.Linker;

import pl.prisafen.lib.analytics.Analytics;

public final class WatchFacePurchaseDialog$$InjectAdapter extends dagger.internal.Binding<WatchFacePurchaseDialog>
		implements javax.inject.Provider<WatchFacePurchaseDialog>, dagger.MembersInjector<WatchFacePurchaseDialog> {
	private dagger.internal.Binding<Analytics> analytics;

	public WatchFacePurchaseDialog$$InjectAdapter() {
		super("pl.melbevik.clocky.dialog.WatchFacePurchaseDialog", "members/pl.melbevik.clocky.dialog.WatchFacePurchaseDialog", false, WatchFacePurchaseDialog.class);
	}

	@Override
	public void attach(Linker linker) {
		analytics = (dagger.internal.Binding<Analytics>)linker.requestBinding("pl.prisafen.lib.analytics.Analytics", WatchFacePurchaseDialog.class, getClass().getClassLoader());
	}

	@Override
	public WatchFacePurchaseDialog get() {
		return createInstance();
	}

	public void injectMembers(WatchFacePurchaseDialog object) {
		// attach must have run before this, or the binding field is still null.
		object.analytics = analytics.get();
	}

	public WatchFacePurchaseDialog createInstance() {
		WatchFacePurchaseDialog instance = new WatchFacePurchaseDialog();
		injectMembers(instance);
		return instance;
	}
}
