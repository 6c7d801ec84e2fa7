/*
 * Dagger binding that creates SetGearFitWatchFaceDialog instances and fills their injected fields.
 * attach resolves one binding per field from the linker. injectMembers then copies each binding's
 * value into the dialog, and get creates a fresh dialog and injects it.
 */
package pl.melbevik.clocky.dialog;

import dagger.internal.Linker;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.preference.BooleanPreference;

/**
 * Supplies the two injected fields of SetGearFitWatchFaceDialog. The keys looked up in attach must
 * match each field's type and qualifier.
 */
public final class SetGearFitWatchFaceDialog$$InjectAdapter extends dagger.internal.Binding<SetGearFitWatchFaceDialog>
		implements javax.inject.Provider<SetGearFitWatchFaceDialog>, dagger.MembersInjector<SetGearFitWatchFaceDialog> {
	private dagger.internal.Binding<BooleanPreference> dontShowAgainPreference;
	private dagger.internal.Binding<Analytics> analytics;

	public SetGearFitWatchFaceDialog$$InjectAdapter() {
		// false marks the binding as not a singleton, and the class is recorded as the one
		// requiring it.
		super("pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog", "members/pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog", false, SetGearFitWatchFaceDialog.class);
	}

	@Override
	public void attach(Linker linker) {
		// The qualifier part of the key keeps this apart from any unqualified BooleanPreference
		// binding.
		dontShowAgainPreference = (dagger.internal.Binding<BooleanPreference>)linker.requestBinding("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", SetGearFitWatchFaceDialog.class, getClass().getClassLoader());
		analytics = (dagger.internal.Binding<Analytics>)linker.requestBinding("pl.prisafen.lib.analytics.Analytics", SetGearFitWatchFaceDialog.class, getClass().getClassLoader());
	}

	@Override
	public SetGearFitWatchFaceDialog get() {
		return createInstance();
	}

	public void injectMembers(SetGearFitWatchFaceDialog object) {
		// attach must have run first, or these binding fields are still null.
		object.dontShowAgainPreference = dontShowAgainPreference.get();
		object.analytics = analytics.get();
	}

	public SetGearFitWatchFaceDialog createInstance() {
		SetGearFitWatchFaceDialog instance = new SetGearFitWatchFaceDialog();
		injectMembers(instance);
		return instance;
	}
}
