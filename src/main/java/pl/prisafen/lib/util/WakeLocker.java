/*
 * Keeps the device awake with the keyguard off between acquire and release. acquire creates a full
 * wake lock that also turns the screen on, a partial CPU wake lock and a keyguard lock, then takes
 * all three. release frees them and re-enables the keyguard. The acquired flag links the two
 * calls, so each release needs an earlier acquire on the same instance.
 */
package pl.prisafen.lib.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import com.google.common.base.Preconditions;

public class WakeLocker {

    private final boolean lockDisabled;
    private final boolean forceLock;
    private PowerManager.WakeLock screenWakeLock;
    private PowerManager.WakeLock cpuWakeLock;
    private KeyguardManager.KeyguardLock keyguardLock;
    /**
     * True from a completed acquire until the next release.
     */
    private boolean acquired;

    /**
     * Both flags are fixed to false, so isEnabled() is always true and the locks are always
     * used.
     */
    public WakeLocker() {
        lockDisabled = false;
        forceLock = false;
    }

    public void acquire(Context context) {
        // A second acquire before release keeps the locks already held.
        if (isEnabled() && !acquired) {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            screenWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, getClass().getSimpleName());
            cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());

            final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            keyguardLock = keyguardManager.newKeyguardLock(getClass().getSimpleName());
            keyguardLock.disableKeyguard();

            screenWakeLock.acquire();
            cpuWakeLock.acquire();
            acquired = true;
        }
    }

    public void release(Context context) {
        if (isEnabled()) {
            // A release with no earlier acquire throws IllegalStateException.
            Preconditions.checkState(acquired);
            // Both wake locks are released before the keyguard is re-enabled.
            screenWakeLock.release();
            cpuWakeLock.release();
            keyguardLock.reenableKeyguard();
            acquired = false;
        }
    }

    private boolean isEnabled() {
        return !lockDisabled || forceLock;
    }
}
