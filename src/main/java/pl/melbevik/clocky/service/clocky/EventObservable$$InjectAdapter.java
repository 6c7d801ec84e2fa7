/*
 * Dagger binding that builds the EventObservable singleton through its four-argument constructor.
 * attach resolves a binding for each constructor parameter by key string. newInstance reads all
 * four bindings and passes them in the constructor's order: resources, storage, endpoint,
 * errorHandler. No fields are injected after construction.
 */
package pl.melbevik.clocky.service.clocky;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.util.error.ErrorHandler;

public final class EventObservable$$InjectAdapter extends Binding<EventObservable> implements Provider<EventObservable>  {
    private Binding<Storage> storage;
    private Binding<Endpoint> endpoint;
    private Binding<Resources> resources;
    private Binding<ErrorHandler> errorHandler;

    @Override
    public EventObservable get() {
        return newInstance();
    }

    public EventObservable$$InjectAdapter() {
        // true marks the binding as singleton, matching the @Singleton annotation on
        // EventObservable.
        super("pl.melbevik.clocky.service.clocky.EventObservable", "members/pl.melbevik.clocky.service.clocky.EventObservable", true, EventObservable.class);
    }

    // Requests the bindings for the constructor parameters.
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        resources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", EventObservable.class, getClass().getClassLoader());
        storage = (Binding<Storage>)linker.requestBinding("pl.melbevik.clocky.db.Storage", EventObservable.class, getClass().getClassLoader());
        endpoint = (Binding<Endpoint>)linker.requestBinding("pl.melbevik.clocky.endpoint.Endpoint", EventObservable.class, getClass().getClassLoader());
        errorHandler = (Binding<ErrorHandler>)linker.requestBinding("pl.melbevik.clocky.util.error.ErrorHandler", EventObservable.class, getClass().getClassLoader());
    }

    public EventObservable newInstance() {
        // attach must have run first, or each binding field is null.
        return new EventObservable(resources.get(), storage.get(), endpoint.get(), errorHandler.get());
    }
}
