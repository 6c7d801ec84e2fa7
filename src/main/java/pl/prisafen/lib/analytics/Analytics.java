/*
 * Abstracts analytics so callers can record clicks and events and report activity start and stop
 * without knowing whether hits are really sent or silently dropped.
 */
package pl.prisafen.lib.analytics;

import android.app.Activity;
import android.app.Fragment;

public interface Analytics
{

    void trackActivityClick(Activity activity, CharSequence label);

    void trackActivityEvent(Activity activity, CharSequence action, CharSequence label);

    void trackFragmentClick(Fragment fragment, CharSequence label);

    void trackClick(CharSequence category, CharSequence label);

    void reportActivityStart(Activity activity);

    void reportActivityStop(Activity activity);
}
