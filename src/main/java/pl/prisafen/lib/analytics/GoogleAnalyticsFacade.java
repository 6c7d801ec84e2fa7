/*
 * Sends analytics through a Google Analytics tracker. Click and event calls become hit events
 * whose category is either the caller's runtime class simple name or a given string. Lifecycle
 * calls pass straight to the GoogleAnalytics instance. Both collaborators come in through the
 * constructor and are used as given.
 */
package pl.prisafen.lib.analytics;

import android.app.Activity;
import android.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsFacade implements Analytics
{

    private final GoogleAnalytics analytics;
    private final Tracker tracker;

    public GoogleAnalyticsFacade(GoogleAnalytics analytics, Tracker tracker)
    {
        this.analytics = analytics;
        this.tracker = tracker;
    }

    @Override
    public void reportActivityStart(Activity activity)
    {
        analytics.reportActivityStart(activity);
    }

    @Override
    public void reportActivityStop(Activity activity)
    {
        analytics.reportActivityStop(activity);
    }

    @Override
    public void trackActivityClick(Activity activity, CharSequence label)
    {
        // The category is the runtime class's simple name, so a click inside an instance of
        // HomeActivity is filed under category "HomeActivity".
        trackClick(activity.getClass().getSimpleName(), label);
    }

    @Override
    public void trackFragmentClick(Fragment fragment, CharSequence label)
    {
        trackClick(fragment.getClass().getSimpleName(), label);

    }

    @Override
    public void trackClick(CharSequence category, CharSequence label)
    {
        // Every click uses the fixed action "Click". A null label is sent as the text "null", but
        // category must be non-null because toString is called on it.
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(category.toString())
                .setAction("Click")
                .setLabel(label == null ? "null" : label.toString());
        tracker.send(event.build());
    }

    @Override
    public void trackActivityEvent(Activity activity, CharSequence action, CharSequence label)
    {
        trackEvent(activity.getClass().getSimpleName(), action, label);
    }

    /**
     * Works like trackClick but with a caller-chosen action, which also turns null into "null". It
     * is reachable only through this class, not through the Analytics interface.
     */
    public void trackEvent(CharSequence category, CharSequence action, CharSequence label)
    {
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(category.toString())
                .setAction(action == null ? "null" : action.toString())
                .setLabel(label == null ? "null" : label.toString());
        tracker.send(event.build());
    }
}
