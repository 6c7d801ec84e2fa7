/*
 * A text view that uses the lib_styleLightItalicTextView theme attribute when no default style is
 * given, and sets the cached light italic Roboto typeface except in the layout editor.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class LightItalicTextView extends android.widget.TextView {

    public LightItalicTextView(Context context) {
        this(context, null);
    }

    public LightItalicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightItalicTextView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 counts as none given, so the library style is used.
        super(context, attrs, (defStyle == 0) ? AttrIds.lib_styleLightItalicTextView : defStyle);

        if (!isInEditMode()) {
            Typeface typeface = TypefaceCache.getRobotoLightItalic(context);
            setTypeface(typeface);
        }
    }

}
