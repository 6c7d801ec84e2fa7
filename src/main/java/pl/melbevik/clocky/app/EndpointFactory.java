/*
 * Builds the Endpoint singleton from four bindings: Storage, RemoteEndpoint, CrashReporting and
 * the StringPreference with the UserEmailPreference qualifier. In this document those come from
 * StorageFactory, NetworkEndpointFacadeFactory and UserEmailPreferenceFactory, among others.
 * attach links all four, and get then reads each one and passes them to AppModule.provideEndpoint.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.endpoint.RemoteEndpoint;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.preference.StringPreference;

public final class EndpointFactory extends ProvidesBinding<Endpoint> implements Provider<Endpoint> {
    private final AppModule appModule;
    private Binding<Storage> storageProvider;
    /**
     * Filled from the RemoteEndpoint key, which NetworkEndpointFacadeFactory provides.
     */
    private Binding<RemoteEndpoint> facadeProvider;
    private Binding<CrashReporting> crashReportingProvider;
    private Binding<StringPreference> userEmailPreferenceProvider;

    public EndpointFactory(AppModule appModule) {
        super("pl.melbevik.clocky.endpoint.Endpoint", true, "pl.melbevik.clocky.app.AppModule", "provideEndpoint");
        this.appModule = appModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        // Each request names AppModule as the requiring module. A key that nothing provides
        // surfaces as a linking problem here, not in get.
        storageProvider = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", AppModule.class, getClass().getClassLoader());
        facadeProvider = (Binding<RemoteEndpoint>) linker.requestBinding("pl.melbevik.clocky.endpoint.RemoteEndpoint", AppModule.class, getClass().getClassLoader());
        crashReportingProvider = (Binding<CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", AppModule.class, getClass().getClassLoader());
        // This uses the same qualified key as UserEmailPreferenceFactory. A bare StringPreference
        // key would not match it.
        userEmailPreferenceProvider = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", AppModule.class, getClass().getClassLoader());
    }

    public Endpoint createEndpoint() {
        // The arguments are read in the order the module method declares them. Changing that order
        // means changing both places.
        return appModule.provideEndpoint(storageProvider.get(), facadeProvider.get(), crashReportingProvider.get(), userEmailPreferenceProvider.get());
    }

    @Override public Endpoint get() {
        return createEndpoint();
    }
}
