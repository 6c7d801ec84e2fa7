/*
 * A text view that uses the lib_styleTextView theme attribute when no default style is given, and
 * sets the cached regular Roboto typeface except in the layout editor.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class TextView extends android.widget.TextView {

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 counts as none given, so the library style is used.
        super(context, attrs, (defStyle == 0) ? AttrIds.lib_styleTextView : defStyle);

        if (!isInEditMode()) {
            Typeface typeface = TypefaceCache.getRobotoRegular(context);
            setTypeface(typeface);
        }
    }

}
