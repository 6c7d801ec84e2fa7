package pl.melbevik.clocky.service.clocky;

import android.content.res.Resources;

import b.a.b_2;

import dagger.a.c_2;
import dagger.a.j;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.util.error.ErrorHandler;

/**
 * Builds EventObservable from its four constructor bindings; unlike the receiver and service
 * adapters it has no field-filling method.
 */
public final class EventObservable$$InjectAdapter extends c_2<EventObservable> implements b_2<EventObservable>  {
    private c_2<Storage> storage;
    private c_2<Endpoint> endpoint;
    private c_2<Resources> resources;
    private c_2<ErrorHandler> errorHandler;

    @Override
    public EventObservable get() {
        return newInstance();
    }

    public EventObservable$$InjectAdapter() {
        super("pl.melbevik.clocky.service.clocky.EventObservable", "members/pl.melbevik.clocky.service.clocky.EventObservable", true, EventObservable.class);
    }

    // Requests the bindings for the constructor parameters.
    @Override
    @SuppressWarnings("unchecked")
    public void a(j linker) {
        // Looked up in the same order as the constructor parameters.
        resources = (c_2<Resources>)linker.a("android.content.res.Resources", EventObservable.class, getClass().getClassLoader());
        storage = (c_2<Storage>)linker.a("pl.melbevik.clocky.db.Storage", EventObservable.class, getClass().getClassLoader());
        endpoint = (c_2<Endpoint>)linker.a("pl.melbevik.clocky.endpoint.Endpoint", EventObservable.class, getClass().getClassLoader());
        errorHandler = (c_2<ErrorHandler>)linker.a("pl.melbevik.clocky.util.error.ErrorHandler", EventObservable.class, getClass().getClassLoader());
    }

    public EventObservable newInstance() {
        // a(j) must have run first, or each binding field is null.
        return new EventObservable(resources.get(), storage.get(), endpoint.get(), errorHandler.get());
    }
}
