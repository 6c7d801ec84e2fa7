/*
 * A text view that uses the lib_styleItalicTextView theme attribute when no default style is
 * given, and sets the cached italic Roboto typeface except in the layout editor.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class ItalicTextView extends android.widget.TextView {

    public ItalicTextView(Context context) {
        this(context, null);
    }

    public ItalicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItalicTextView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 counts as none given, so passing 0 explicitly also picks the library
        // style.
        super(context, attrs, (defStyle == 0) ? AttrIds.lib_styleItalicTextView : defStyle);

        if (!isInEditMode()) {
            Typeface typeface = TypefaceCache.getRobotoItalic(context);
            setTypeface(typeface);
        }
    }

}
