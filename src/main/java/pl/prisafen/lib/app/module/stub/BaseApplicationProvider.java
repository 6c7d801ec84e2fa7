/*
 * Dagger binding that answers each request for BaseApplication with the instance stored in the
 * wrapped AppModuleStub. It creates nothing itself, and the stub's field is never reassigned, so
 * every get() returns the same object.
 */
package pl.prisafen.lib.app.module.stub;

import dagger.internal.ProvidesBinding;
import javax.inject.Provider;
import pl.prisafen.lib.app.BaseApplication;

public final class BaseApplicationProvider extends ProvidesBinding<BaseApplication> implements Provider<BaseApplication> {
  private final AppModuleStub holder;

  public BaseApplicationProvider(AppModuleStub holder) {
    super("pl.prisafen.lib.app.BaseApplication", false, "pl.prisafen.lib.app.module.stub.AppModuleStub", "provideBaseApplication");
    this.holder = holder;
    setLibrary(false);
  }

  @Override public BaseApplication get() {
    return holder.getApplication();
  }
}
