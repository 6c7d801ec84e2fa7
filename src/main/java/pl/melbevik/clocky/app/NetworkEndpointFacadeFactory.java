/*
 * Provides the RemoteEndpoint singleton that EndpointFactory consumes. attach links the Clocky and
 * SharedPreferences bindings, and get passes both to AppModule.provideEndpointFacade.
 */
package pl.melbevik.clocky.app;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.melbevik.clocky.endpoint.RemoteEndpoint;
import pl.melbevik.clocky.endpoint.clocky.Clocky;

public final class NetworkEndpointFacadeFactory extends ProvidesBinding<RemoteEndpoint> implements Provider<RemoteEndpoint> {
    private final AppModule appModule;
    private Binding<Clocky> clockyProvider;
    private Binding<SharedPreferences> sharedPreferencesProvider;

    public NetworkEndpointFacadeFactory(AppModule appModule) {
        // The key is the plain RemoteEndpoint type with no qualifier, which matches
        // EndpointFactory's request.
        super("pl.melbevik.clocky.endpoint.RemoteEndpoint", true, "pl.melbevik.clocky.app.AppModule", "provideEndpointFacade");
        this.appModule = appModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        clockyProvider = (Binding<Clocky>) linker.requestBinding("pl.melbevik.clocky.endpoint.clocky.Clocky", AppModule.class, getClass().getClassLoader());
        // This is the same unqualified SharedPreferences key that the preference factories
        // request.
        sharedPreferencesProvider = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AppModule.class, getClass().getClassLoader());
    }

    public RemoteEndpoint createNetworkEndpointFacade() {
        return appModule.provideEndpointFacade(clockyProvider.get(), sharedPreferencesProvider.get());
    }

    @Override public RemoteEndpoint get() {
        return createNetworkEndpointFacade();
    }
}
