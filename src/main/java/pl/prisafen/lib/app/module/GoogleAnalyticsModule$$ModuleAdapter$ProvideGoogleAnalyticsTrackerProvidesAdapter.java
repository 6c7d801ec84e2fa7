/*
 * Provides the graph's single Tracker from four bindings resolved in attach: the opt-out flag, the
 * tracker configuration resource id, the display-features switch and the GoogleAnalytics instance.
 * get passes them to provideGoogleAnalyticsTracker, which returns null when opted out.
 */
package pl.prisafen.lib.app.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

public final class GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
    private final GoogleAnalyticsModule module;
    private Binding<Boolean> optOut;
    private Binding<Integer> xmlResId;
    private Binding<Boolean> displayFeatures;
    private Binding<GoogleAnalytics> googleAnalytics;

    public GoogleAnalyticsModule$$ModuleAdapter$ProvideGoogleAnalyticsTrackerProvidesAdapter(GoogleAnalyticsModule module) {
        super("com.google.android.gms.analytics.Tracker", /* singleton */ true, "pl.prisafen.lib.app.module.GoogleAnalyticsModule", "provideGoogleAnalyticsTracker");
        this.module = module;
        setLibrary(true);
    }

    @Override public void attach(Linker linker) {
        optOut = (Binding<Boolean>) linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.AnalyticsOptOut()/java.lang.Boolean", GoogleAnalyticsModule.class, getClass().getClassLoader());
        // The resource id and the display-features switch come from qualified Integer and Boolean
        // bindings that another module in the graph must supply.
        xmlResId = (Binding<Integer>) linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerXMLRes()/java.lang.Integer", GoogleAnalyticsModule.class, getClass().getClassLoader());
        displayFeatures = (Binding<Boolean>) linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerEnableDisplayFeatures()/java.lang.Boolean", GoogleAnalyticsModule.class, getClass().getClassLoader());
        // Resolving a Tracker also resolves the GoogleAnalytics binding first, which yields null
        // when opted out.
        googleAnalytics = (Binding<GoogleAnalytics>) linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public Tracker get() {
        // The values are read in this order and passed unchanged; optOut is unboxed, so it must
        // not be null.
        return module.provideGoogleAnalyticsTracker(optOut.get(), xmlResId.get(), displayFeatures.get(), googleAnalytics.get());
    }
}
