/*
 * Holds a wake lock for the application's lifetime when the subclass enables it. A single
 * WakeLocker is created at construction only when enabled, acquired after the platform onCreate
 * and released before the platform onTerminate.
 */
package pl.prisafen.lib.app;

import android.app.Application;

import pl.prisafen.lib.util.WakeLocker;

public abstract class WakeUpApplication extends Application
{

    private final WakeLocker wakeLocker = isWakeUpEnabled() ? new WakeLocker() : null;

    @Override
    public void onCreate()
    {
        super.onCreate();
        if (isWakeUpEnabled())
        {
            wakeLocker.acquire(this);
        }
    }

    @Override
    public void onTerminate()
    {
        if (isWakeUpEnabled())
        {
            wakeLocker.release(this);
        }
        super.onTerminate();
    }

    protected abstract boolean isWakeUpEnabled();
}
