/*
 * Registers AppModuleStub with Dagger's object graph. BaseApplication is its single
 * members-injection type, and it contributes one provides binding for BaseApplication that is
 * backed by the given module instance.
 */
package pl.prisafen.lib.app.module.stub;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class AppModuleStub$$ModuleAdapter extends ModuleAdapter<AppModuleStub> {
  private static final String[] injectableTypes = { "members/pl.prisafen.lib.app.BaseApplication", };
  private static final Class<?>[] staticInjections = {};
  private static final Class<?>[] includes = {};

  public AppModuleStub$$ModuleAdapter() {
    super(AppModuleStub.class, injectableTypes, staticInjections, false, includes, false, false);
  }

  @Override public void getBindings(BindingsGroup binder, AppModuleStub module) {
    // The key string here is the one BaseApplicationProvider also passes to its superclass.
    binder.contributeProvidesBinding("pl.prisafen.lib.app.BaseApplication", new BaseApplicationProvider(module));
  }
}
