package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Play services' com.google.android.gms.analytics.Tracker. Hits are logged
 * through android.util.Log, not sent.
 */
public final class Tracker {
    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        // Only logs; unlike Play services, later hits carry nothing new.
        Log.d(GoogleAnalytics.TAG, "advertising id collection " + enabled);
    }

    public void send(Map<String, String> hit) {
        Log.d(GoogleAnalytics.TAG, "hit " + hit);
    }
}
