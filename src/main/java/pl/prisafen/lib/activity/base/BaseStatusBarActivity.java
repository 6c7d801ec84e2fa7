/*
 * Colors the status bar after BaseActivity has built the screen. On KitKat, which lacks
 * setStatusBarColor, AndroidUtils helpers apply either the theme's dark primary color or black. On
 * Lollipop and later the window color is set to the theme's colorPrimaryDark or a dim black, and
 * older releases are left alone. isStatusBarColored chooses between the two and defaults to false.
 */
package pl.prisafen.lib.activity.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.util.DeviceVersion;

/**
 * Rozszerzenie BaseActivity ustawiajace kolor status bara.
 */
public abstract class BaseStatusBarActivity extends BaseActivity {

    /**
     * TargetApi silences the API-level warning for setStatusBarColor, which runs only inside the
     * Lollipop check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceVersion.isKitKatOrLater() && !DeviceVersion.isLollipopOrLater()) {
            if (isStatusBarColored()) {
                AndroidUtils.applyStatusBarPrimaryDark(this);
            }
            else {
                AndroidUtils.applyStatusBarBlack(this);
            }
        }
        else if (DeviceVersion.isLollipopOrLater()) {
            int color;
            if (isStatusBarColored()) {
                color = AndroidUtils.getThemeColor(this, AttrIds.colorPrimaryDark);
            }
            else {
                color = getResources().getColor(ColorIds.lib_black_dim);
            }
            getWindow().setStatusBarColor(color);
        }
    }

    protected boolean isStatusBarColored() {
        return false;
    }

}
