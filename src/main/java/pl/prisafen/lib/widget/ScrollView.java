package pl.prisafen.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.util.DeviceVersion;
import pl.prisafen.lib.widget.edgeeffect.EdgeEffectContext;

/**
 * ScrollView whose overscroll glow colour can be set before API 21.
 */
public class ScrollView extends android.widget.ScrollView {
    public ScrollView(Context context) {
        this(context, null);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyle) {
        // Before Lollipop the view is built on an EdgeEffectContext, which setEdgeEffectColor
        // later casts back from getContext().
        super((!DeviceVersion.isLollipopOrLater()) ? new EdgeEffectContext(context) : context, attrs, defStyle);
        // Lollipop and later keep the platform glow.
        if (!DeviceVersion.isLollipopOrLater() && !isInEditMode()) {
            initEdgeEffect(context, attrs, defStyle);
        }
    }

    /**
     * Init edge effect.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    private void initEdgeEffect(Context context, AttributeSet attrs, int defStyle) {
        // Default colour, used when attrs is null or the attribute is absent.
        int edgeEffectColor = context.getResources().getColor(ColorIds.lib_kitkat_overscroll_dark);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.lib_EdgeEffect, defStyle, 0);
            edgeEffectColor = a.getColor(StyleableIds.lib_EdgeEffect_lib_edgeEffectColor, edgeEffectColor);
            // The TypedArray must be recycled once read.
            a.recycle();
        }

        setEdgeEffectColor(edgeEffectColor);
    }

    /**
     * Sets edge effect color. This method is available only for Api below 21.
     *
     * @param color the color of the edge effect
     */
    @Override
    public void setEdgeEffectColor(int color) {
        ((EdgeEffectContext) getContext()).setEdgeEffectColor(color);
    }
}
