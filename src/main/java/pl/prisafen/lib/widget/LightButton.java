/*
 * A button that uses the lib_styleLightButton theme attribute when no default style is given, and
 * sets the cached light Roboto typeface except in the layout editor.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class LightButton extends Button {

    public LightButton(Context context) {
        this(context, null);
    }

    public LightButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightButton(Context context, AttributeSet attrs, int defStyle) {
        // An explicit defStyle of 0 also picks the library style.
        super(context, attrs, (defStyle == 0) ? AttrIds.lib_styleLightButton : defStyle);

        if (!isInEditMode()) {
            setTypeface(TypefaceCache.getRobotoLight(context));
        }
    }

}
