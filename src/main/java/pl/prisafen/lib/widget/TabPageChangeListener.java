/*
 * Handles a ViewPager's page events for a MaterialSlidingTabLayout, moving the tab indicator and
 * scroll position and forwarding events to the layout's client listener. Scroll events are acted
 * on and forwarded only during a drag. A selection made without a drag jumps the strip straight to
 * the new page. indicatorOffset is computed once per gesture and reset when the pager goes idle or
 * a drag starts.
 */
package pl.prisafen.lib.widget;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class TabPageChangeListener implements OnPageChangeListener {

    final MaterialSlidingTabLayout layout;

    private int indicatorOffset;
    private int currentPosition;
    private boolean scrolling;

    TabPageChangeListener(MaterialSlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // SETTLING changes neither flag, so a fling keeps the drag's offset and scrolling state.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrolling = false;
            indicatorOffset = 0;
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrolling = true;
            indicatorOffset = 0;
        }

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs once per gesture and sets the offset to half the combined widths of the two
        // titles. For example, widths 80 and 120 give 100, so at positionOffset 0.5 the strip
        // scrolls by 50.
        if (indicatorOffset == 0 && position + 1 < layout.tabStrip.getChildCount()) {
            android.widget.TextView prevTitle, nextTitle;
            // When swiping back, position is the page to the left of the current one, so the
            // current tab and that tab are measured.
            if (currentPosition > position) {
                // These casts need every tab to be a TextView.
                prevTitle = (android.widget.TextView) layout.tabStrip.getChildAt(currentPosition);
                nextTitle = (android.widget.TextView) layout.tabStrip.getChildAt(position);
            } else {
                prevTitle = (android.widget.TextView) layout.tabStrip.getChildAt(position);
                nextTitle = (android.widget.TextView) layout.tabStrip.getChildAt(position + 1);
            }

            indicatorOffset = (prevTitle.getWidth() + nextTitle.getWidth()) / 2;
        }

        if (scrolling) {
            layout.scrollToTab(position, (int) (indicatorOffset * positionOffset));
            layout.tabStrip.onPageScrolled(position, positionOffset);

            if (layout.pageChangeListener != null) {
                layout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition starts at 0, so the first call clears and then sets tab 0.
        layout.tabStrip.getChildAt(this.currentPosition).setSelected(false);
        layout.tabStrip.getChildAt(position).setSelected(true);

        currentPosition = position;

        // During a drag onPageScrolled already moves the strip. A tap or a programmatic change
        // jumps directly.
        if (!scrolling) {
            layout.tabStrip.onPageScrolled(position, 0);
            layout.scrollToTab(position, 0);
        }

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageSelected(position);
        }
    }

}
