/*
 * Lists the modules for the object graph; the factories here take these modules as constructor
 * arguments.
 */
package pl.melbevik.clocky.app;

import pl.prisafen.lib.app.BaseApplication;

public class ModuleList {
    private ModuleList() {
    }

    /**
     * Both modules receive the same application instance.
     */
    static Object[] buildModules(BaseApplication application) {
        return new Object[]{new AppModule(application), new ClockyPreferencesModule(application)};
    }
}
