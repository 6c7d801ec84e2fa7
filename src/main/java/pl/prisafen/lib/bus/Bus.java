/*
 * Minimal event-bus contract where objects subscribe with register and stop with unregister.
 */
package pl.prisafen.lib.bus;

public interface Bus {
    void register(Object object);

    void unregister(Object object);
}
