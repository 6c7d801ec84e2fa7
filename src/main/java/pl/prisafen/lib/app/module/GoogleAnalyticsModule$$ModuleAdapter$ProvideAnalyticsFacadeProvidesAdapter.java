/*
 * Builds the graph's single Analytics by feeding three other bindings into
 * GoogleAnalyticsModule.provideAnalyticsFacade. attach resolves the opt-out flag, the
 * GoogleAnalytics instance and the Tracker by key. get then reads each one and calls the module,
 * so attach must run first. When opted out, the two Google bindings yield null and the module
 * returns the no-op implementation.
 */
package pl.prisafen.lib.app.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.analytics.Analytics;

public final class GoogleAnalyticsModule$$ModuleAdapter$ProvideAnalyticsFacadeProvidesAdapter extends ProvidesBinding<Analytics> implements Provider<Analytics> {
    private final GoogleAnalyticsModule module;
    private Binding<Boolean> optOut;
    private Binding<GoogleAnalytics> googleAnalytics;
    private Binding<Tracker> tracker;

    public GoogleAnalyticsModule$$ModuleAdapter$ProvideAnalyticsFacadeProvidesAdapter(GoogleAnalyticsModule module) {
        super("pl.prisafen.lib.analytics.Analytics", /* singleton */ true, "pl.prisafen.lib.app.module.GoogleAnalyticsModule", "provideAnalyticsFacade");
        this.module = module;
        setLibrary(true);
    }

    @Override public void attach(Linker linker) {
        // The key carries the AnalyticsOptOut qualifier, so some module in the graph must bind
        // that qualified Boolean.
        optOut = (Binding<Boolean>) linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.AnalyticsOptOut()/java.lang.Boolean", GoogleAnalyticsModule.class, getClass().getClassLoader());
        googleAnalytics = (Binding<GoogleAnalytics>) linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics", GoogleAnalyticsModule.class, getClass().getClassLoader());
        tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public Analytics get() {
        return module.provideAnalyticsFacade(optOut.get(), googleAnalytics.get(), tracker.get());
    }
}
