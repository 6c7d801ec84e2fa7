/*
 * Provides an OkHttpClient singleton from AppModule.provideOkHttpClient. It has no dependencies,
 * so there is no attach step.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import com.squareup.okhttp.OkHttpClient;
import dagger.internal.ProvidesBinding;

public final class OkHttpClientFactory extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final AppModule appModule;

    public OkHttpClientFactory(AppModule appModule) {
        // true makes the graph reuse the first client.
        super("com.squareup.okhttp.OkHttpClient", true, "pl.melbevik.clocky.app.AppModule", "provideOkHttpClient");
        this.appModule = appModule;
        setLibrary(false);
    }

    public OkHttpClient createOkHttpClient() {
        return appModule.provideOkHttpClient();
    }

    @Override public OkHttpClient get() {
        return createOkHttpClient();
    }
}
