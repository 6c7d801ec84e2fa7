/*
 * Registers the module's single Iap provider with Dagger's binding group and creates the module
 * instance that this provider calls into. The empty arrays mean the module declares no entry
 * points and no static injections, and pulls in no other modules.
 */
package pl.prisafen.lib.app.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link GoogleIapLocalSignatureVerificationModule}.
 */
public final class GoogleIapLocalSignatureVerificationModule$$ModuleAdapter extends ModuleAdapter<GoogleIapLocalSignatureVerificationModule> {
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public GoogleIapLocalSignatureVerificationModule$$ModuleAdapter() {
    // overrides is true, so this Iap binding replaces another with the same key; complete is false
    // because BaseApplication, CrashReporting and the qualified key come from other modules.
    super(GoogleIapLocalSignatureVerificationModule.class, injects, staticInjections, true /*overrides*/, includes, false /*complete*/, true /*library*/);
  }

  @Override
  public GoogleIapLocalSignatureVerificationModule newModule() {
    return new GoogleIapLocalSignatureVerificationModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, GoogleIapLocalSignatureVerificationModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.iap.Iap", new GoogleIapLocalSignatureVerificationModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter(module));
  }
}
