/*
 * CrashReporting backed by Crashlytics. initialize starts Crashlytics with the given context, and
 * the other calls record handled exceptions or custom boolean, int and string keys that accompany
 * crash reports.
 */
package pl.prisafen.lib.crash;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Passes each call straight to Crashlytics and keeps no state of its own.
 */
public class CrashReporterImpl implements CrashReporting {
    @Override
    public void initialize(Context context) {
        Crashlytics.start(context);
    }

    @Override
    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        // Crashlytics names this setter setBool, while the interface calls it setBoolean.
        Crashlytics.setBool(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        Crashlytics.setInt(key, value);
    }

    @Override
    public void setString(String key, String value) {
        Crashlytics.setString(key, value);
    }
}
