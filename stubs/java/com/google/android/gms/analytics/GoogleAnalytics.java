/*
 * getInstance returns a fresh object on every call. Play services' getInstance keeps one shared
 * instance.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Play services' com.google.android.gms.analytics.GoogleAnalytics. Nothing
 * is sent anywhere; calls are logged through android.util.Log.
 */
public final class GoogleAnalytics {
    static final String TAG = "GoogleAnalytics";

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(int configResId) {
        Log.d(TAG, "newTracker 0x" + Integer.toHexString(configResId));
        return new Tracker();
    }

    public void reportActivityStart(Activity activity) {
        Log.d(TAG, "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d(TAG, "activity stop " + activity.getClass().getSimpleName());
    }
}
