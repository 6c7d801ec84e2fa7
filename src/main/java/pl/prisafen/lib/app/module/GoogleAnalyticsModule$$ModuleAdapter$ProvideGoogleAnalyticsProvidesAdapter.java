/*
 * Provides the graph's single GoogleAnalytics by calling provideGoogleAnalytics with the qualified
 * opt-out flag and the application. Both are resolved in attach, which must run before get. The
 * result is null when the flag is true.
 */
package pl.prisafen.lib.app.module;

import com.google.android.gms.analytics.GoogleAnalytics;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.app.BaseApplication;

public final class GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<GoogleAnalytics> implements Provider<GoogleAnalytics> {
    private final GoogleAnalyticsModule module;
    private Binding<Boolean> optOut;
    private Binding<BaseApplication> application;

    public GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsProvidesAdapter(GoogleAnalyticsModule module) {
        super("com.google.android.gms.analytics.GoogleAnalytics", /* singleton */ true, "pl.prisafen.lib.app.module.GoogleAnalyticsModule", "provideGoogleAnalytics");
        this.module = module;
        setLibrary(true);
    }

    @Override public void attach(Linker linker) {
        optOut = (Binding<Boolean>) linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.AnalyticsOptOut()/java.lang.Boolean", GoogleAnalyticsModule.class, getClass().getClassLoader());
        // The application is requested under the BaseApplication key, so the graph must bind the
        // running application under exactly that type.
        application = (Binding<BaseApplication>) linker.requestBinding("pl.prisafen.lib.app.BaseApplication", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public GoogleAnalytics get() {
        // optOut.get() is unboxed into the module's boolean parameter, so that binding must not
        // yield null.
        return module.provideGoogleAnalytics(optOut.get(), application.get());
    }
}
