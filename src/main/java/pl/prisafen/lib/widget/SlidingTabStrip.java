/*
 * Lays tab views out in one horizontal row and paints over them. It draws a divider line right of
 * each tab except the last, then a bar along the bottom edge. The pager's scroll arrives through
 * onPageScrolled, which stores position and offset and invalidates. onDraw then moves the bar's
 * edges from the selected tab towards its neighbour. Colours come from the colorizer if one is
 * set, otherwise they cycle through the colour arrays by position.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import pl.prisafen.lib.util.AndroidUtils;

/**
 * Row of tab views. Draws an underline below the selected tab, which slides towards the next tab
 * while the pager scrolls, and a divider after every tab but the last.
 */
class SlidingTabStrip extends LinearLayout {

    private final Paint indicatorPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private final int indicatorHeight;

    private TabColorizer tabColorizer;
    private int[] indicatorColors = {0};
    private int[] dividerColors = {0};
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw unless told otherwise.
        setWillNotDraw(false);

        // The 3 dp bar height and the 1 dp divider stroke are converted to pixels once, for this
        // display.
        indicatorHeight = AndroidUtils.dpToPx(context, 3.0f);
        dividerPaint.setStrokeWidth(AndroidUtils.dpToPx(context, 1.0f));
    }

    /**
     * A colorizer, when set, wins over the colour lists.
     */
    void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    /**
     * Colours are used in turn, one per tab position.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Callers pass at least one colour, since onDraw indexes this array by position modulo its
        // length.
        indicatorColors = colors;
        invalidate();
    }

    void setDividerColors(int... colors) {
        dividerColors = colors;
        invalidate();
    }

    /**
     * Offset 0 puts the indicator under the tab at position; towards 1 it moves under the next one.
     */
    void onPageScrolled(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int childCount = getChildCount();

        // Stopping at childCount - 1 leaves no divider after the last tab. Each line spans the
        // middle half of the strip, so a height of 48 draws it from y 12 to 36.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer != null ? tabColorizer.getDividerColor(i) : dividerColors[i % dividerColors.length]);
            canvas.drawLine(child.getRight(), height / 4, child.getRight(), height - height / 4, dividerPaint);
        }

        // Skips the bar when the stored position is beyond the current children, such as one
        // reported before the tabs are added.
        if (selectedPosition < childCount) {
            final View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            // Example: tab 0 spans 0 to 100, tab 1 spans 100 to 250, and the offset is 0.4. Then
            // left becomes 40 and right 160, so the bar both moves and widens. The last tab has no
            // neighbour and keeps its own edges.
            if (selectionOffset > 0f && selectedPosition + 1 < childCount) {
                final View next = getChildAt(selectedPosition + 1);
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            // The colour follows selectedPosition even mid-slide, so it changes only when the
            // pager reports the next position.
            indicatorPaint.setColor(tabColorizer != null ? tabColorizer.getIndicatorColor(selectedPosition) : indicatorColors[selectedPosition % indicatorColors.length]);
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }
    }

}
