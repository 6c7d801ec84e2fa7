package pl.prisafen.lib.app.module.fake;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} implementation which has
 * no entry points and contributes the provides bindings of
 * {@link FakeIapModule}.
 */
public final class FakeIapModule$$ModuleAdapter extends ModuleAdapter<FakeIapModule> {
  /**
   * Empty: no entry points or includes.
   */
  private static final String[] injects = {
  };
  private static final Class<?>[] staticInjections = {
  };
  private static final Class<?>[] includes = {
  };


  public FakeIapModule$$ModuleAdapter() {
    // Not overriding, so either GoogleIap module, which sets overrides on the same Iap key,
    // replaces this binding.
    super(FakeIapModule.class, injects, staticInjections, false /*overrides*/, includes, true /*complete*/, true /*library*/);
  }

  @Override
  public FakeIapModule newModule() {
    return new FakeIapModule();
  }

  @Override
  public void getBindings(BindingsGroup binder, FakeIapModule module) {
    binder.contributeProvidesBinding("pl.prisafen.lib.iap.Iap", new FakeIapModule$$ModuleAdapter$ProvideIapProvidesAdapter(module));
  }
}
