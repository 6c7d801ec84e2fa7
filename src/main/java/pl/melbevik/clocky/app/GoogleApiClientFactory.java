/*
 * Provides GoogleApiClient from the BaseApplication binding through
 * AppModule.provideGoogleApiClient. attach links the application, and get then reads it.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import com.google.android.gms.common.api.GoogleApiClient;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.app.BaseApplication;

public final class GoogleApiClientFactory extends ProvidesBinding<GoogleApiClient> implements Provider<GoogleApiClient> {
    private final AppModule appModule;
    private Binding<BaseApplication> applicationProvider;

    public GoogleApiClientFactory(AppModule appModule) {
        // false leaves this binding unscoped, so every get calls provideGoogleApiClient again
        // instead of reusing an earlier result.
        super("com.google.android.gms.common.api.GoogleApiClient", false, "pl.melbevik.clocky.app.AppModule", "provideGoogleApiClient");
        this.appModule = appModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        applicationProvider = (Binding<BaseApplication>) linker.requestBinding("pl.prisafen.lib.app.BaseApplication", AppModule.class, getClass().getClassLoader());
    }

    public GoogleApiClient createGoogleApiClient() {
        return appModule.provideGoogleApiClient(applicationProvider.get());
    }

    @Override public GoogleApiClient get() {
        return createGoogleApiClient();
    }
}
