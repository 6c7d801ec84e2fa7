/*
 * Creates the Google Analytics objects for the graph and chooses which Analytics callers get. With
 * opt-out on, no Google object is created and the no-op implementation is returned.
 */
package pl.prisafen.lib.app.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.common.base.Preconditions;

import javax.inject.Singleton;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.analytics.GoogleAnalyticsFacade;
import pl.prisafen.lib.analytics.NoOpAnalytics;
import pl.prisafen.lib.app.BaseApplication;

public class GoogleAnalyticsModule {

    @Singleton public GoogleAnalytics provideGoogleAnalytics(
        boolean optOut,
        BaseApplication application
    )
    {
        Preconditions.checkNotNull(application);
        return optOut ? null : GoogleAnalytics.getInstance(application);
    }

    @Singleton public Tracker provideGoogleAnalyticsTracker(
        boolean optOut,
        Integer xmlRes,
        Boolean enableDisplayFeatures,
        GoogleAnalytics googleAnalytics
    )
    {
        // The resource id must be positive even when opted out, since this check runs before the
        // opt-out branch.
        Preconditions.checkArgument(xmlRes > 0);
        final Tracker tracker;
        if (optOut)
        {
            tracker = null;
        }
        else
        {
            tracker = googleAnalytics.newTracker(xmlRes);
            // Advertising id collection follows the display-features flag from the graph.
            tracker.enableAdvertisingIdCollection(enableDisplayFeatures);
        }
        return tracker;
    }

    @Singleton
    public Analytics provideAnalyticsFacade(
        boolean optOut,
        GoogleAnalytics googleAnalytics,
        Tracker tracker
    )
    {
        // Opting out gives NoOpAnalytics.INSTANCE; otherwise the facade wraps the two singletons
        // provided above.
        return optOut ? NoOpAnalytics.INSTANCE : new GoogleAnalyticsFacade(googleAnalytics, tracker);
    }
}
