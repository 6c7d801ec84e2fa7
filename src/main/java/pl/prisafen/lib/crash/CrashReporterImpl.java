package pl.prisafen.lib.crash;

import android.content.Context;

import com.a.a.d_2;

/**
 * Passes each call straight to d_2 and keeps no state of its own.
 */
public class CrashReporterImpl implements CrashReporting {
    @Override
    public void initialize(Context context) {
        d_2.i(context);
    }

    @Override
    public void logException(Throwable throwable) {
        d_2.a(throwable);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        d_2.a(key, value);
        d_2.a(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        d_2.setInt(key, value);
    }

    @Override
    public void setString(String key, String value) {
        d_2.setString(key, value);
    }
}
