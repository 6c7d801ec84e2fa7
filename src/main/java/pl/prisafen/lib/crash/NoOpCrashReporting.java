/*
 * Singleton CrashReporting in which all five methods do nothing. Callers can therefore initialize,
 * log exceptions and set keys without checking whether a real reporter exists.
 */
package pl.prisafen.lib.crash;

import android.content.Context;

public enum NoOpCrashReporting implements CrashReporting {
    INSTANCE;

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void logException(Throwable throwable) {

    }

    @Override
    public void setBoolean(String key, boolean value) {

    }

    @Override
    public void setInt(String key, int value) {

    }

    @Override
    public void setString(String key, String value) {

    }
}
