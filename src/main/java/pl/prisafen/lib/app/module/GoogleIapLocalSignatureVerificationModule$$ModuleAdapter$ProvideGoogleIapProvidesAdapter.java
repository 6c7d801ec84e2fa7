/*
 * Adapts the module's Iap factory method to the injection graph: attach looks up bindings for the
 * application, the crash reporter and a String qualified by GoogleIapKey. Each get then pulls the
 * current values from those bindings and passes them to provideGoogleIap. attach must run before
 * get, since the binding fields start out null.
 */
package pl.prisafen.lib.app.module;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.Iap;

/**
 * A {@link Provider} creation helper class used to instantiate
 * {@link Iap} instances
 * according to the bindings in
 * {@link GoogleIapLocalSignatureVerificationModule}.
 *
 * @see Provider
 */
public final class GoogleIapLocalSignatureVerificationModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter extends ProvidesBinding<Iap> implements Provider<Iap> {
  /**
   * Module instance handed in by the adapter that created this binding; every get calls its
   * factory method.
   */
  private final GoogleIapLocalSignatureVerificationModule module;

  /**
   * Set only in attach; get reads these in the order of the factory method's parameters.
   */
  private Binding<BaseApplication> applicationProvider;
  private Binding<CrashReporting> crashReportingProvider;
  private Binding<String> apiKeyProvider;

  public GoogleIapLocalSignatureVerificationModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter(GoogleIapLocalSignatureVerificationModule module) {
    // The false flag marks the binding as not singleton, so each get builds a new Iap.
    super("pl.prisafen.lib.iap.Iap", false, "pl.prisafen.lib.app.module.GoogleIapLocalSignatureVerificationModule", "provideGoogleIap");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    applicationProvider = (Binding<BaseApplication>)linker.requestBinding("pl.prisafen.lib.app.BaseApplication", GoogleIapLocalSignatureVerificationModule.class, getClass().getClassLoader());
    crashReportingProvider = (Binding<CrashReporting>)linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", GoogleIapLocalSignatureVerificationModule.class, getClass().getClassLoader());
    // The qualifier is part of the key string, so only a String bound under GoogleIapKey satisfies
    // this request, not a plain String binding.
    apiKeyProvider = (Binding<String>)linker.requestBinding("@pl.prisafen.lib.app.module.qualifier.GoogleIapKey()/java.lang.String", GoogleIapLocalSignatureVerificationModule.class, getClass().getClassLoader());
  }

  @Override
  public Iap get() {
    return module.provideGoogleIap(applicationProvider.get(), crashReportingProvider.get(), apiKeyProvider.get());
  }
}
