/*
 * Binds Iap to the shared FakeIap.INSTANCE on every request.
 */
package pl.prisafen.lib.app.module.fake;

import pl.prisafen.lib.iap.FakeIap;
import pl.prisafen.lib.iap.Iap;

public final class FakeIapModule {
    Iap provideIap() {
        return FakeIap.INSTANCE;
    }
}
