package pl.melbevik.clocky.service.clocky;

import b.a.b_2;

import dagger.a.c_2;
import dagger.a.j;
import dagger.a_2;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;

/**
 * Binding for ClockyService: looks up its two field bindings, then fills those fields on new or
 * passed-in instances.
 */
public final class ClockyService$$InjectAdapter extends c_2<ClockyService>
        implements b_2<ClockyService>, a_2<ClockyService> {
    private c_2<Storage> storage;
    private c_2<Endpoint> endpoint;

    @Override
    public void aD(ClockyService object) {
        // Same field filling as a(ClockyService).
        a(object);
    }

    @Override
    public ClockyService get() {
        return newInstance();
    }

    public ClockyService$$InjectAdapter() {
        super("pl.melbevik.clocky.service.clocky.ClockyService", "members/pl.melbevik.clocky.service.clocky.ClockyService", false, ClockyService.class);
    }

    // Requests the bindings for the injected fields.
    @Override
    @SuppressWarnings("unchecked")
    public void a(j linker) {
        storage = (c_2<Storage>)linker.a("pl.melbevik.clocky.db.Storage", ClockyService.class, getClass().getClassLoader());
        endpoint = (c_2<Endpoint>)linker.a("pl.melbevik.clocky.endpoint.Endpoint", ClockyService.class, getClass().getClassLoader());
    }

    public ClockyService newInstance() {
        // Built with no arguments; the fields are set only through a(object).
        ClockyService result = new ClockyService();
        a(result);
        return result;
    }

    @Override
    public void a(ClockyService object) {
        // a(j) must have run first, or these binding fields are null.
        object.storage = storage.get();
        object.endpoint = endpoint.get();
    }
}
