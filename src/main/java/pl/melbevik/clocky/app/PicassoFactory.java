/*
 * Provides the Picasso singleton from the BaseApplication and CrashReporting bindings. attach must
 * link both before get passes them to AppModule.providePicasso.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.crash.CrashReporting;

public final class PicassoFactory extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final AppModule appModule;
    private Binding<BaseApplication> applicationProvider;
    /**
     * Shares the CrashReporting key with EndpointFactory, so both resolve to the same binding.
     */
    private Binding<CrashReporting> crashReportingProvider;

    public PicassoFactory(AppModule appModule) {
        super("com.squareup.picasso.Picasso", true, "pl.melbevik.clocky.app.AppModule", "providePicasso");
        this.appModule = appModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        applicationProvider = (Binding<BaseApplication>) linker.requestBinding("pl.prisafen.lib.app.BaseApplication", AppModule.class, getClass().getClassLoader());
        crashReportingProvider = (Binding<CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", AppModule.class, getClass().getClassLoader());
    }

    public Picasso createPicasso() {
        // The application comes first and crash reporting second, matching the module method's
        // parameters.
        return appModule.providePicasso(applicationProvider.get(), crashReportingProvider.get());
    }

    @Override public Picasso get() {
        return createPicasso();
    }
}
