/*
 * Button that defaults to the library's bold button style and uses the bold typeface from
 * TypefaceCache.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.util.TypefaceCache;

public class BoldButton extends Button {

    public BoldButton(Context context) {
        this(context, null);
    }

    public BoldButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleAttr of 0, which the shorter constructors pass, is replaced by the library's
        // style attribute. The typeface is skipped in the layout editor.
        super(context, attrs, defStyleAttr == 0 ? AttrIds.lib_styleBoldButton : defStyleAttr);

        if (!isInEditMode()) {
            setTypeface(TypefaceCache.getRobotoBold(context));
        }
    }

}
