/*
 * Provides the Storage singleton through AppModule.provideStorage with no dependencies.
 * EndpointFactory requests this key.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;
import dagger.internal.ProvidesBinding;
import pl.melbevik.clocky.db.Storage;

public final class StorageFactory extends ProvidesBinding<Storage> implements Provider<Storage> {
    private final AppModule appModule;

    public StorageFactory(AppModule appModule) {
        super("pl.melbevik.clocky.db.Storage", true, "pl.melbevik.clocky.app.AppModule", "provideStorage");
        this.appModule = appModule;
        setLibrary(false);
    }

    public Storage createStorage() {
        return appModule.provideStorage();
    }

    @Override public Storage get() {
        return createStorage();
    }
}
