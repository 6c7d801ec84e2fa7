/*
 * Tints the whole layer stack with the stored color using a SRC_ATOP color filter, which is
 * recomputed on every state change. Pressed or focused states use a darker shade, and all other
 * states use the plain color.
 */
package pl.prisafen.lib.drawable;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class TintStateDrawable extends ColorLayerDrawable {


    public TintStateDrawable(int color, Drawable... layers) {
        super(color, layers);
    }


    /**
     * Only pressed and focused count here. Other states such as selected leave the plain color.
     */
    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean stateful = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_pressed || state == android.R.attr.state_focused) {
                stateful = true;
                break;
            }
        }

        if (stateful) {
            clearColorFilter();
            super.setColorFilter(darkenColor(getColor()), PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
            super.setColorFilter(getColor(), PorterDuff.Mode.SRC_ATOP);
        }
        // Returns true on every call, so each state change triggers a redraw.
        return true;
    }

    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Brightness is scaled to 85 percent while hue and saturation stay the same. For example,
        // a value of 1.0 becomes 0.85 and 0.5 becomes 0.425.
        hsv[2] *= 0.85f; // value component
        color = Color.HSVToColor(hsv);

        return color;
    }

    @Override
    public boolean isStateful() {
        // Overrides the parent's false, so the framework passes state changes to onStateChange.
        return true;
    }
}
