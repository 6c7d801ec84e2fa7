/*
 * Singleton Bus whose register and unregister calls do nothing.
 */
package pl.prisafen.lib.bus;

public enum NullBus implements Bus{
    INSTANCE;

    @Override
    public void register(Object object) {

    }

    @Override
    public void unregister(Object object) {

    }
}
