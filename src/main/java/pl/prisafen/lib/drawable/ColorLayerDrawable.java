/*
 * LayerDrawable that stores one color for subclasses to apply. setColor only records the value and
 * draws nothing by itself, and the drawable reports itself as not stateful.
 */
package pl.prisafen.lib.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public abstract class ColorLayerDrawable extends LayerDrawable {
    
    private int mColor;

    public ColorLayerDrawable(int color, Drawable... drawables) {
        super(drawables);
        mColor = color;
    }

    @Override
    public boolean isStateful() {
        return false;
    }
    
    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
