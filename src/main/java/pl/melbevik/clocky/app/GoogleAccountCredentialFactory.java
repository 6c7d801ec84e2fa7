/*
 * Provides a singleton GoogleAccountCredential, built by AppModule from the StringPreference with
 * the UserEmailPreference qualifier. attach links that preference, which
 * UserEmailPreferenceFactory supplies, and get passes it to provideGoogleAccountCredential.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.prisafen.lib.preference.StringPreference;

public final class GoogleAccountCredentialFactory extends ProvidesBinding<GoogleAccountCredential> implements Provider<GoogleAccountCredential> {
    private final AppModule appModule;
    /**
     * This is null until attach has run.
     */
    private Binding<StringPreference> userEmailPreferenceProvider;

    public GoogleAccountCredentialFactory(AppModule appModule) {
        super("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", true, "pl.melbevik.clocky.app.AppModule", "provideGoogleAccountCredential");
        this.appModule = appModule;
        setLibrary(false);
    }

    @Override public void attach(Linker linker) {
        // The qualifier string must match UserEmailPreferenceFactory's key exactly, or no binding
        // will be found.
        userEmailPreferenceProvider = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", AppModule.class, getClass().getClassLoader());
    }

    public GoogleAccountCredential createGoogleAccountCredential() {
        return appModule.provideGoogleAccountCredential(userEmailPreferenceProvider.get());
    }

    @Override public GoogleAccountCredential get() {
        return createGoogleAccountCredential();
    }
}
