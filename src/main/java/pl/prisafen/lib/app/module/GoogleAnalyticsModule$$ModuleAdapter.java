/*
 * Registers GoogleAnalyticsModule with the graph. It creates the module and contributes three
 * bindings, GoogleAnalytics, Tracker and Analytics, each backed by an adapter that calls the
 * matching module method.
 */
package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class GoogleAnalyticsModule$$ModuleAdapter extends ModuleAdapter<GoogleAnalyticsModule> {
    private static final String[] INJECTS = {  };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public GoogleAnalyticsModule$$ModuleAdapter() {
        // Marked as overriding and a library but not complete, because its providers need opt-out,
        // resource and application bindings that this module does not supply.
        super(GoogleAnalyticsModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, false, true);
    }

    @Override public GoogleAnalyticsModule newModule() {
        return new GoogleAnalyticsModule();
    }

    @Override public void getBindings(BindingsGroup binder, GoogleAnalyticsModule module) {
        binder.contributeProvidesBinding("com.google.android.gms.analytics.GoogleAnalytics", new GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsProvidesAdapter(module));
        binder.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsTrackerProvidesAdapter(module));
        binder.contributeProvidesBinding("pl.prisafen.lib.analytics.Analytics", new GoogleAnalyticsModule$$ModuleAdapter$ProvideAnalyticsFacadeProvidesAdapter(module));
    }
}
