/*
 * Adapts GoogleIapModule's factory method to the graph: attach fetches bindings for the
 * application and the crash reporter, and each get passes their current values to
 * provideGoogleIap. attach must come first, because both fields start out null. Unlike the
 * key-checking variant, this binding requests no key.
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
 * {@link GoogleIapModule}.
 *
 * @see Provider
 */
public final class GoogleIapModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter extends ProvidesBinding<Iap> implements Provider<Iap> {
  private final GoogleIapModule module;

  private Binding<BaseApplication> applicationProvider;
  private Binding<CrashReporting> crashReportingProvider;

  public GoogleIapModule$$ModuleAdapter$ProvideGoogleIapProvidesAdapter(GoogleIapModule module) {
    // The false singleton flag means every get returns a freshly built Iap.
    super("pl.prisafen.lib.iap.Iap", false, "pl.prisafen.lib.app.module.GoogleIapModule", "provideGoogleIap");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The module class is passed as the requester, so an unresolved dependency can be traced back
    // to it.
    applicationProvider = (Binding<BaseApplication>)linker.requestBinding("pl.prisafen.lib.app.BaseApplication", GoogleIapModule.class, getClass().getClassLoader());
    crashReportingProvider = (Binding<CrashReporting>)linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", GoogleIapModule.class, getClass().getClassLoader());
  }

  @Override
  public Iap get() {
    return module.provideGoogleIap(applicationProvider.get(), crashReportingProvider.get());
  }
}
