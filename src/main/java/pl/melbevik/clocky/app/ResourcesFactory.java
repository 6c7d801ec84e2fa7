/*
 * Provides Resources as a singleton through AppModule.provideResources. It takes no dependencies,
 * so get can run without an attach step.
 */
package pl.melbevik.clocky.app;

import android.content.res.Resources;
import javax.inject.Provider;
import dagger.internal.ProvidesBinding;

public final class ResourcesFactory extends ProvidesBinding<Resources> implements Provider<Resources> {
    private final AppModule appModule;

    public ResourcesFactory(AppModule appModule) {
        super("android.content.res.Resources", true, "pl.melbevik.clocky.app.AppModule", "provideResources");
        this.appModule = appModule;
        setLibrary(false);
    }

    public Resources createResources() {
        return appModule.provideResources();
    }

    @Override public Resources get() {
        return createResources();
    }
}
