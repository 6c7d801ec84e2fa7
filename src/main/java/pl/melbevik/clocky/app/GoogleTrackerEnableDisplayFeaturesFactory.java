/*
 * Provides the Boolean under the GoogleTrackerEnableDisplayFeatures qualifier from AppModule. The
 * binding has no dependencies, so it does not override attach.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import dagger.internal.ProvidesBinding;

public final class GoogleTrackerEnableDisplayFeaturesFactory extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final AppModule appModule;

    public GoogleTrackerEnableDisplayFeaturesFactory(AppModule appModule) {
        // Unscoped, so each get asks the module again.
        super("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerEnableDisplayFeatures()/java.lang.Boolean", false, "pl.melbevik.clocky.app.AppModule", "provideGoogleTrackerEnableDisplayFeatures");
        this.appModule = appModule;
        setLibrary(false);
    }

    public Boolean createGoogleTrackerEnableDisplayFeatures() {
        return appModule.provideGoogleTrackerEnableDisplayFeatures();
    }

    @Override public Boolean get() {
        return createGoogleTrackerEnableDisplayFeatures();
    }
}
