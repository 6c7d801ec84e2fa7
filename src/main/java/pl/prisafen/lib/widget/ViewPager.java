package pl.prisafen.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.util.DeviceVersion;
import pl.prisafen.lib.widget.edgeeffect.EdgeEffectContext;

/**
 * Support ViewPager whose overscroll glow colour can be set before API 21.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        // The support ViewPager takes no defStyle, so the wrapper is passed here and 0 is used
        // when reading attributes.
        super((!DeviceVersion.isLollipopOrLater()) ? new EdgeEffectContext(context) : context, attrs);

        // Lollipop and later keep the platform glow.
        if (!DeviceVersion.isLollipopOrLater() && !isInEditMode()) {
            initEdgeEffect(context, attrs, 0);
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
            // The TypedArray must be recycled after reading.
            a.recycle();
        }

        setEdgeEffectColor(edgeEffectColor);
    }

    /**
     * Sets edge effect color. This method is available only for Api below 21.
     *
     * @param color the color of the edge effect
     */
    public void setEdgeEffectColor(int color) {
        ((EdgeEffectContext) getContext()).setEdgeEffectColor(color);
    }

}
