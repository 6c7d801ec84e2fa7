/*
 * A color view whose color follows its selected state, with each click toggling that state. One
 * static listener does the toggling. setOnClickListener passes any listener through
 * ClickListenerWrapper, and dispatchClick toggles before calling that listener, so it sees the new
 * state. The SelectableColorDrawable made in createColorDrawable is kept so that later color
 * changes reach it.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.drawable.ColorLayerDrawable;
import pl.prisafen.lib.drawable.SelectableColorDrawable;

/**
 * Widok zmieniajacy kolor zaleznie od stanu zaznaczenia (selection), przelaczanego kliknieciem.
 */
public class ColorSelectStateView extends AbstractColorView {

    /*
     * Listener klikniecia przelaczajacy stan zaznaczenia widoku.
     */
    private static final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Holds no state, so this one instance is installed on every view by init.
            v.setSelected(!v.isSelected());
        }
    };

    /**
     * Stays 0 until it is set by the attribute or by setSelectedColor.
     */
    private int selectedColor;
    private SelectableColorDrawable stateDrawable;

    public ColorSelectStateView(Context context, int color, int selectedColor) {
        super(context, color);

        // Both colors are stored before init, so its drawable update uses them.
        setColor(color);
        setSelectedColor(selectedColor);

        init(context, null);
    }

    public ColorSelectStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public ColorSelectStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only the inflating constructors read attributes; the color constructor passes null.
        if (attrs != null) readColorAttributes(context, attrs);

        // The drawable may not exist yet. When it does, it gets the colors known so far, because
        // readColorAttributes only fills the field.
        if (stateDrawable != null) {
            stateDrawable.setColor(getColor());
            stateDrawable.setSelectedColor(selectedColor);
        }

        // Calling super skips the override, so the bare toggle is installed without wrapping.
        super.setOnClickListener(clickListener);
    }

    private void readColorAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.lib_ColorSelectStateView);
        // Only attributes actually set are visited. Any index other than lib_selectedColor throws,
        // with that index as the message.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            if (attr == StyleableIds.lib_ColorSelectStateView_lib_selectedColor) {
                selectedColor = ta.getColor(attr, 0);
            } else {
                throw new IllegalArgumentException(String.valueOf(attr));
            }
        }
        ta.recycle();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A caller's listener is not installed directly; it goes through ClickListenerWrapper and
        // replaces the bare toggle set by init.
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    static void dispatchClick(View.OnClickListener l, View v) {
        // Selection flips first, so l already sees the new state; l must not be null.
        clickListener.onClick(v);
        l.onClick(v);
    }

    @Override
    public ColorLayerDrawable createColorDrawable(Drawable src) {
        // mutate gives this view its own drawable state, so color changes do not leak into other
        // drawables loaded from the same resource. The reference is kept for setSelectedColor and
        // init.
        stateDrawable = new SelectableColorDrawable(getColor(), selectedColor, src.mutate());
        return stateDrawable;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // Before the drawable exists only the field is set, and createColorDrawable reads it
        // later.
        if (stateDrawable != null) {
            stateDrawable.setSelectedColor(this.selectedColor);
        }
    }
}
