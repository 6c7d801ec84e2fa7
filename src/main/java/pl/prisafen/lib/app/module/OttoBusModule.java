/*
 * Supplies the event bus as one OttoBus shared across the graph.
 */
package pl.prisafen.lib.app.module;

import javax.inject.Singleton;

import pl.prisafen.lib.bus.Bus;
import pl.prisafen.lib.bus.OttoBus;

public class OttoBusModule {
    @Singleton Bus provideOttoBus() {
        return new OttoBus();
    }
}
