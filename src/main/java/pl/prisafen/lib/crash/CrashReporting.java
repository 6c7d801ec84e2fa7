/*
 * Crash-reporting contract that initializes with a Context, records exceptions and attaches typed
 * key-value pairs.
 */
package pl.prisafen.lib.crash;

import android.content.Context;

public interface CrashReporting {
    void initialize(Context context);

    void logException(Throwable throwable);

    void setBoolean(String key, boolean value);

    void setInt(String key, int value);

    void setString(String key, String value);
}
