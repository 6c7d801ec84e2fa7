/*
 * Exposes ClockyPreferencesModule's provider for the BooleanPreference under the
 * DontShowAgainHowToSetWatchFaceGearFit qualifier as a Dagger binding. attach resolves
 * SharedPreferences, and get passes it to the module method, so attach must come first.
 */
package pl.melbevik.clocky.app;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.preference.BooleanPreference;

public final class DontShowAgainHowToSetWatchFaceGearFitFactory extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final ClockyPreferencesModule clockyPreferencesModule;
    /**
     * Assigned only in attach. Until then it is null and get would fail.
     */
    private Binding<SharedPreferences> sharedPreferencesProvider;

    public DontShowAgainHowToSetWatchFaceGearFitFactory(ClockyPreferencesModule clockyPreferencesModule) {
        // The method name differs from the class name, but it must match the module method that
        // createDontShowAgainHowToSetWatchFaceGearFit calls.
        super("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", true, "pl.melbevik.clocky.app.ClockyPreferencesModule", "provideDontShowAgainPreference");
        this.clockyPreferencesModule = clockyPreferencesModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ClockyPreferencesModule.class, getClass().getClassLoader());
    }

    public BooleanPreference createDontShowAgainHowToSetWatchFaceGearFit() {
        return clockyPreferencesModule.provideDontShowAgainPreference(sharedPreferencesProvider.get());
    }

    @Override public BooleanPreference get() {
        return createDontShowAgainHowToSetWatchFaceGearFit();
    }
}
