/*
 * Serves as the Analytics handed out when tracking is opted out: one enum constant whose methods
 * all ignore their arguments and return at once, so callers never need a null check.
 */
package pl.prisafen.lib.analytics;

import android.app.Activity;
import android.app.Fragment;

public enum NoOpAnalytics implements Analytics
{

    /**
     * Sole instance; as an enum constant it is created once per class loader.
     */
    INSTANCE;

    @Override
    public void reportActivityStart(Activity activity)
    {
        // no-op
    }

    @Override
    public void reportActivityStop(Activity activity)
    {
        // no-op
    }

    @Override
    public void trackActivityClick(Activity activity, CharSequence label)
    {
        // no-op
    }

    @Override
    public void trackFragmentClick(Fragment fragment, CharSequence label)
    {
        // no-op
    }

    @Override
    public void trackClick(CharSequence category, CharSequence label)
    {
        // no-op
    }

    @Override
    public void trackActivityEvent(Activity activity, CharSequence action, CharSequence label)
    {
        // no-op
    }
}
