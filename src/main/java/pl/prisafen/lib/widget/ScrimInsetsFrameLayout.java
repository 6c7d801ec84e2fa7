/*
 * A frame layout that paints a colored scrim over the top system-window inset. On Lollipop and
 * later it records the top inset from the dispatched window insets and consumes them before its
 * children see them. On KitKat it instead uses the status bar height, read once when the view is
 * built. The scrim color comes from lib_insetForeground and is painted after the children in draw.
 */
package pl.prisafen.lib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.util.DeviceVersion;

public class ScrimInsetsFrameLayout extends FrameLayout {

    private final Paint insetPaint;
    private final int statusBarInset;
    private int systemWindowInsetTop;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.lib_ScrimInsetsFrameLayout,
                defStyle, 0);
        if (a != null) {
            // When the attribute is absent the color falls back to -1.
            int foreground = a.getColor(StyleableIds.lib_ScrimInsetsFrameLayout_lib_insetForeground, -1);
            insetPaint = new Paint();
            insetPaint.setColor(foreground);
            a.recycle();

            // Clearing willNotDraw lets draw run for this layout, so the scrim gets painted.
            setWillNotDraw(false);

            // Only KitKat builds before Lollipop store the status bar height; every other version
            // stores 0.
            if (DeviceVersion.isKitKatOrLater() && !DeviceVersion.isLollipopOrLater()) {
                statusBarInset = AndroidUtils.getStatusBarHeight(getContext());
            } else {
                statusBarInset = 0;
            }
        } else {
            insetPaint = null;
            statusBarInset = 0;
            setWillNotDraw(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // The top inset is saved first, and the children then get insets with the system window
        // part consumed.
        systemWindowInsetTop = insets.getSystemWindowInsetTop();
        return super.dispatchApplyWindowInsets(insets.consumeSystemWindowInsets());
    }

    @Override
    public void draw(Canvas canvas) {
        // The children are drawn first, so the scrim sits on top of them.
        super.draw(canvas);
        if (insetPaint != null) {
            // Lollipop uses the live inset. If that inset is 0, the KitKat branch finds
            // statusBarInset is 0 on Lollipop and nothing is drawn.
            if (DeviceVersion.isLollipopOrLater() && systemWindowInsetTop > 0) {
                canvas.drawRect(0, 0, getWidth(), systemWindowInsetTop, insetPaint);
            } else if (DeviceVersion.isKitKatOrLater() && statusBarInset > 0) {
                canvas.drawRect(0, 0, getWidth(), statusBarInset, insetPaint);
            }
        }
    }

}
