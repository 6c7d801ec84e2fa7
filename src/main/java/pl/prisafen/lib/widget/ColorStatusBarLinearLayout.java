/*
 * A LinearLayout that, on KitKat and later, paints a band the height of the status bar across its
 * top in the theme's colorPrimaryDark, beneath its children.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.util.DeviceVersion;

public class ColorStatusBarLinearLayout extends LinearLayout {

    private final Paint statusBarPaint;

    public ColorStatusBarLinearLayout(Context context) {
        this(context, null);
    }

    public ColorStatusBarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorStatusBarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // From KitKat on, the view's own drawing is enabled and the band color is read once, here,
        // from the current theme.
        if (DeviceVersion.isKitKatOrLater()) {
            setWillNotDraw(false);

            statusBarPaint = new Paint();
            statusBarPaint.setColor(AndroidUtils.getThemeColor(getContext(), AttrIds.colorPrimaryDark));
        } else {
            // Before KitKat the view skips its own drawing, and the null paint marks that no band
            // exists.
            setWillNotDraw(true);
            statusBarPaint = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs before the children draw, so the children cover the band.
        // Before KitKat there is no paint and no band.
        if (statusBarPaint != null) canvas.drawRect(0, 0, getWidth(), AndroidUtils.getStatusBarHeight(getContext()), statusBarPaint);
    }

}
