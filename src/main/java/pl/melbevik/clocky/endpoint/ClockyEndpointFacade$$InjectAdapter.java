/*
 * Dagger binding that builds a ClockyEndpointFacade from a Clocky binding. The linker must call
 * attach before get, because attach resolves the Clocky binding that createEndpoint reads. get
 * simply delegates to createEndpoint.
 */
package pl.melbevik.clocky.endpoint;

import dagger.internal.Linker;

import pl.melbevik.clocky.endpoint.clocky.Clocky;

/**
 * Dagger binding that creates {@link ClockyEndpointFacade} with its {@link Clocky} dependency.
 */
public final class ClockyEndpointFacade$$InjectAdapter extends dagger.internal.Binding<ClockyEndpointFacade> implements javax.inject.Provider<ClockyEndpointFacade> {

    private dagger.internal.Binding<Clocky> clockyProvider;

    @Override
    public ClockyEndpointFacade get() { return createEndpoint(); }

    public ClockyEndpointFacade$$InjectAdapter() {
        // Passes the provide key, the members key, true for the singleton flag, and the facade
        // class as the class that requires the binding.
        super("pl.melbevik.clocky.endpoint.ClockyEndpointFacade", "members/" + "pl.melbevik.clocky.endpoint.ClockyEndpointFacade", true, ClockyEndpointFacade.class);
    }

    @Override
    public void attach(Linker linker) {
        clockyProvider = (dagger.internal.Binding<Clocky>) linker.requestBinding("pl.melbevik.clocky.endpoint.clocky.Clocky", ClockyEndpointFacade.class, getClass().getClassLoader());
    }

    public ClockyEndpointFacade createEndpoint() {
        return new ClockyEndpointFacade(clockyProvider.get());
    }

}
