/*
 * A Dagger binding for the Clocky API client. attach looks up the GoogleAccountCredential binding,
 * and get passes that credential into AppModule.provideClockyEndpoint. attach must run before get,
 * because get reads the credential binding.
 */
package pl.melbevik.clocky.app;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import pl.melbevik.clocky.endpoint.clocky.Clocky;

/**
 * A {@code Binding<Clocky>} for {@link AppModule#provideClockyEndpoint(GoogleAccountCredential)}.
 */
@SuppressWarnings("all")
public final class ClockyEndpointProvider extends ProvidesBinding<Clocky>
    implements javax.inject.Provider<Clocky> {
  private final AppModule module;
  private Binding<GoogleAccountCredential> googleAccountCredentialBinding;

  public ClockyEndpointProvider(AppModule module) {
    // The true marks this binding as a singleton, matching @Singleton on provideClockyEndpoint, so
    // Dagger keeps the first client it builds.
    super("pl.melbevik.clocky.endpoint.clocky.Clocky", true, "pl.melbevik.clocky.app.AppModule", "provideClockyEndpoint");
    this.module = module;
    setLibrary(false);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Uses the same key under which AppModule$$ModuleAdapter registers the credential binding.
    // AppModule is named as the class requiring it.
    googleAccountCredentialBinding = (Binding<GoogleAccountCredential>) linker.requestBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", 
        AppModule.class, getClass().getClassLoader());
  }

  @Override
  public Clocky get() {
    return module.provideClockyEndpoint(googleAccountCredentialBinding.get());
  }
}
