/*
 * Reports whether the running API level is at least Lollipop or at least KitKat.
 */
package pl.prisafen.lib.util;

import android.os.Build;

public class DeviceVersion {

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

}
