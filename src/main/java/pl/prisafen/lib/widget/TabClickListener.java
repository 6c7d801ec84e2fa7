/*
 * Finds a clicked tab's index by identity in the layout's tab strip and sets the pager to that
 * page. Views that are not in the strip are ignored.
 */
package pl.prisafen.lib.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final MaterialSlidingTabLayout layout;

    TabClickListener(MaterialSlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < layout.tabStrip.getChildCount(); i++) {
            if (view == layout.tabStrip.getChildAt(i)) {
                layout.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

}
