/*
 * Picks the active base color from state_selected and then lets TintStateDrawable tint with it,
 * darkened when pressed or focused. For example, when the drawable is selected and pressed, the
 * parent color becomes selectedColor and the filter uses a darkened selectedColor.
 */
package pl.prisafen.lib.drawable;

import android.graphics.drawable.Drawable;

public class SelectableColorDrawable extends TintStateDrawable {

    /**
     * The unselected color. The parent's own color field holds whichever of this and selectedColor
     * is currently active.
     */
    private int mColor;
    private int selectedColor;

    public SelectableColorDrawable(int color, int selectedColor, Drawable... layers) {
        super(color, layers);
        mColor = color;
        this.selectedColor = selectedColor;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        for (int state : stateSet) {
            if (state == android.R.attr.state_selected) {
                super.setColor(selectedColor);
                return super.onStateChange(stateSet);
            }
        }
        super.setColor(mColor);
        return super.onStateChange(stateSet);
    }

    @Override
    public void setColor(int color) {
        mColor = color;
        // Reapplies the filter with the current state so that the change shows immediately.
        onStateChange(this.getState());
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        onStateChange(this.getState());
    }

}
