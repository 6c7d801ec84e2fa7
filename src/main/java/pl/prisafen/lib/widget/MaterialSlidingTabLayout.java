/*
 * A horizontally scrolling tab bar that mirrors a support ViewPager. setViewPager clears the
 * strip, installs a TabPageChangeListener on the pager, builds one tab per adapter page and
 * selects page 0. Tab clicks go through one shared TabClickListener that moves the pager. Page
 * events drive the strip's indicator and scrollToTab, which centres the current tab. A listener
 * given to setOnPageChangeListener gets the events that TabPageChangeListener forwards. By default
 * the background and dividers take the theme's colorPrimary and the indicator is white.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.util.AndroidUtils;

public class MaterialSlidingTabLayout extends HorizontalScrollView {

    /**
     * These fields are package-private because TabClickListener and TabPageChangeListener read
     * them directly.
     */
    final SlidingTabStrip tabStrip;
    /**
     * The client's listener. The pager's own listener slot holds a TabPageChangeListener, which
     * forwards events here.
     */
    OnPageChangeListener pageChangeListener;
    android.support.v4.view.ViewPager viewPager;
    private int titlePadding;
    /**
     * While tabLayoutResId is 0, populateTabStrip builds default tab views.
     */
    private int tabLayoutResId;
    private int tabTitleResId;

    public MaterialSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MaterialSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);

        // Overscroll is turned off, and clipToPadding is false so tabs can draw into the side
        // padding while scrolling.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setClipToPadding(false);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int primaryColor = AndroidUtils.getThemeColor(context, AttrIds.colorPrimary);
        setBackgroundColor(primaryColor);
        setDividerColors(primaryColor);
        setSelectedIndicatorColors(getResources().getColor(ColorIds.lib_white));

        // 8dp on each side. scrollToTab also adds this amount for every tab after the first.
        titlePadding = AndroidUtils.dpToPx(context, 8.0f);
        setPadding(titlePadding, 0, titlePadding, 0);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(android.support.v4.view.ViewPager viewPager) {
        // The old tabs are removed even when the new pager is null, which leaves an empty strip.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            TabPageChangeListener pageChangeListener = new TabPageChangeListener(this);
            // This replaces any listener already on the pager, so clients must register through
            // setOnPageChangeListener.
            viewPager.setOnPageChangeListener(pageChangeListener);
            populateTabStrip();

            // This runs after the strip is filled so that child 0 exists, which means the pager
            // needs an adapter with at least one page. It marks the first tab selected and scrolls
            // to it.
            pageChangeListener.onPageSelected(0);
        }
    }

    /**
     * Padding is 12dp on the sides, 13dp on top and 15.7dp at the bottom. The text color is a
     * selector, so the title changes color with the tab's selected state.
     */
    protected android.widget.TextView createDefaultTabView(Context context) {

        android.widget.TextView textView = new android.widget.TextView(context);
        textView.setSingleLine();
        textView.setTextColor(getResources().getColorStateList(ColorIds.lib_material_sliding_tab_title_selector));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // setAllCaps is only available on ICS or newer
            textView.setAllCaps(true);
        }

        int padding = AndroidUtils.dpToPx(context, 12.0f);
        textView.setPadding(padding, AndroidUtils.dpToPx(context, 13.0f), padding, AndroidUtils.dpToPx(context, 15.7f));
        return textView;
    }

    private void populateTabStrip() {
        // The adapter is read once here, so pages added later get no tab until setViewPager runs
        // again.
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener(this);

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            android.widget.TextView tabTitleView = null;

            if (tabLayoutResId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                tabTitleView = (android.widget.TextView) tabView.findViewById(tabTitleResId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A custom layout with no view under tabTitleResId must have a TextView root, because
            // the title is set on tabTitleView.
            if (tabTitleView == null && android.widget.TextView.class.isInstance(tabView)) {
                tabTitleView = (android.widget.TextView) tabView;
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On reattachment this scrolls back to the pager's current page.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    final void scrollToTab(int tabIndex, int offset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // An empty strip or an out-of-range index leaves the scroll position unchanged.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        // This centres the tab. For example, a tab at left 300, width 100, in a 400-wide bar with
        // offset 0 gives 300 + (100 - 400) / 2 = 150.
        int targetScrollX = selectedChild.getLeft() + offset + (selectedChild.getWidth() - getWidth()) / 2;

        // Tabs after the first are shifted by the side padding, so the example above scrolls to
        // 158 when titlePadding is 8.
        scrollTo(tabIndex > 0 ? targetScrollX + titlePadding : targetScrollX, 0);
    }

}
