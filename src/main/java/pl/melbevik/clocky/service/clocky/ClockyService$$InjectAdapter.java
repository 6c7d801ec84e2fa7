/*
 * Dagger binding that builds ClockyService objects and fills their storage and endpoint fields.
 * attach looks up one binding per field by key string. get and newInstance call the no-argument
 * constructor and then injectMembers, which copies each binding's current value into its field.
 */
package pl.melbevik.clocky.service.clocky;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.MembersInjector;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;

public final class ClockyService$$InjectAdapter extends Binding<ClockyService>
        implements Provider<ClockyService>, MembersInjector<ClockyService> {
    private Binding<Storage> storage;
    private Binding<Endpoint> endpoint;

    @Override
    public ClockyService get() {
        return newInstance();
    }

    public ClockyService$$InjectAdapter() {
        // Registered under both the provide key and the members key; false means not singleton, so
        // every get() creates a fresh service object.
        super("pl.melbevik.clocky.service.clocky.ClockyService", "members/pl.melbevik.clocky.service.clocky.ClockyService", false, ClockyService.class);
    }

    // Requests the bindings for the injected fields.
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        storage = (Binding<Storage>)linker.requestBinding("pl.melbevik.clocky.db.Storage", ClockyService.class, getClass().getClassLoader());
        endpoint = (Binding<Endpoint>)linker.requestBinding("pl.melbevik.clocky.endpoint.Endpoint", ClockyService.class, getClass().getClassLoader());
    }

    public ClockyService newInstance() {
        // Built with no arguments; the fields are set only through injectMembers(object).
        ClockyService result = new ClockyService();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ClockyService object) {
        // attach must have run first, or these binding fields are null.
        object.storage = storage.get();
        object.endpoint = endpoint.get();
    }
}
