/*
 * Binds Bus to the shared NullBus.INSTANCE, which is returned on every request.
 */
package pl.prisafen.lib.app.module.fake;

import pl.prisafen.lib.bus.Bus;
import pl.prisafen.lib.bus.NullBus;

public final class FakeBusModule {
    Bus provideFakeBus() {
        return NullBus.INSTANCE;
    }
}
