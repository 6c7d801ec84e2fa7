/*
 * Supplies the shared NoOpAnalytics.INSTANCE for Analytics, and @Singleton makes the graph cache
 * it as well.
 */
package pl.prisafen.lib.app.module.fake;

import javax.inject.Singleton;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.analytics.NoOpAnalytics;

public final class FakeAnalyticsModule {
    @Singleton
    public Analytics provideAnalytics() {
        return NoOpAnalytics.INSTANCE;
    }
}
