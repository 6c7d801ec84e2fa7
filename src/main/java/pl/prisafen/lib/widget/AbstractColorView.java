/*
 * A text view whose background is replaced by a ColorLayerDrawable that the subclass builds, with
 * one color value kept in step with that layer. The color comes from the int constructor or from
 * the lib_color XML attribute. setColor always stores the value, and pushes it to the layer once a
 * background has been set. Both background setters go through createColorDrawable, so each new
 * background makes a new layer.
 */
package pl.prisafen.lib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.drawable.ColorLayerDrawable;

public abstract class AbstractColorView extends android.widget.TextView {

    private int mColor;
    private ColorLayerDrawable colorDrawable;

    public AbstractColorView(Context context, int color) {
        this(context, null);

        // attrs is null on this path, so no attribute is read and this call alone sets the
        // starting color.
        setColor(color);
    }

    public AbstractColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // A null attrs means the view was built in code, so there are no XML attributes to read.
        if (attrs != null) {
            readColorAttributes(context, attrs);
        }
    }

    private void readColorAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.lib_AbstractColorView);

        // Only the attributes actually present are visited, and any index other than lib_color
        // throws IllegalArgumentException with that index as its message.
        for (int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);
            if (attr == StyleableIds.lib_AbstractColorView_lib_color) {
                setColor(a.getColor(attr, 0));
            } else {
                throw new IllegalArgumentException(String.valueOf(attr));
            }
        }

        // Returns the array to the framework, so a must not be used after this.
        a.recycle();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        // The subclass's drawable is what gets installed, and the reference is kept so that later
        // setColor calls reach it.
        colorDrawable = createColorDrawable(background);
        super.setBackground(colorDrawable);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        colorDrawable = createColorDrawable(background);
        super.setBackgroundDrawable(colorDrawable);
    }

    /**
     * The returned drawable becomes the view's background and receives every later setColor value.
     */
    public abstract ColorLayerDrawable createColorDrawable(Drawable background);

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        this.mColor = color;
        // Before any background is set the layer is null, so the color is only stored.
        if (colorDrawable != null) {
            colorDrawable.setColor(color);
        }
    }

}
