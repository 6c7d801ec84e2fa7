package pl.melbevik.clocky.dialog;

import dagger.a.j;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.preference.BooleanPreference;

/**
 * Supplies the two injected fields of SetGearFitWatchFaceDialog. The keys looked up in a must
 * match each field's type and qualifier.
 */
public final class SetGearFitWatchFaceDialog$$InjectAdapter extends dagger.a.c_2<SetGearFitWatchFaceDialog>
		implements b.a.b_2<SetGearFitWatchFaceDialog>, dagger.a_2<SetGearFitWatchFaceDialog> {
	private dagger.a.c_2<BooleanPreference> dontShowAgainPreference;
	private dagger.a.c_2<Analytics> analytics;

	public SetGearFitWatchFaceDialog$$InjectAdapter() {
		super("pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog", "members/pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog", false, SetGearFitWatchFaceDialog.class);
	}

	@Override
	public void a(j linker) {
		// The key joins the qualifier annotation to the type, which keeps this preference apart
		// from other BooleanPreference bindings.
		dontShowAgainPreference = (dagger.a.c_2<BooleanPreference>)linker.a("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", SetGearFitWatchFaceDialog.class, getClass().getClassLoader());
		analytics = (dagger.a.c_2<Analytics>)linker.a("pl.prisafen.lib.analytics.Analytics", SetGearFitWatchFaceDialog.class, getClass().getClassLoader());
	}

	@Override
	public SetGearFitWatchFaceDialog get() {
		return createInstance();
	}

	@Override
	public void aD(SetGearFitWatchFaceDialog object) {
		injectMembers(object);
	}

	public void injectMembers(SetGearFitWatchFaceDialog object) {
		object.dontShowAgainPreference = dontShowAgainPreference.get();
		object.analytics = analytics.get();
	}

	/**
	 * Builds through the public constructor and then fills the fields. No arguments Bundle is set
	 * here.
	 */
	public SetGearFitWatchFaceDialog createInstance() {
		SetGearFitWatchFaceDialog instance = new SetGearFitWatchFaceDialog();
		injectMembers(instance);
		return instance;
	}
}
