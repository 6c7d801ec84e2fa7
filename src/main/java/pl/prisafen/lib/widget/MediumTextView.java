/*
 * A text view that uses the lib_styleMediumTextView theme attribute when no default style is
 * given, and sets the cached medium Roboto typeface except in the layout editor.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class MediumTextView extends android.widget.TextView {

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 counts as none given, so the library style is used instead.
        super(context, attrs, (defStyle == 0) ? AttrIds.lib_styleMediumTextView : defStyle);

        if (!isInEditMode()) {
            Typeface typeface = TypefaceCache.getRobotoMedium(context);
            setTypeface(typeface);
        }
    }

}
