/*
 * Holds the BaseApplication passed in at construction, so that BaseApplicationProvider in this
 * package can return it on request.
 */
package pl.prisafen.lib.app.module.stub;

import pl.prisafen.lib.app.BaseApplication;

public class AppModuleStub {

  private BaseApplication application;

  public AppModuleStub(BaseApplication application) {
    this.application = application;
  }

  BaseApplication getApplication() {
    return application;
  }
}
