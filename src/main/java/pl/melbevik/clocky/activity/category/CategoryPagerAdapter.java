/*
 * Shows one swipeable page per CategoryType constant, in declaration order. Each page is a
 * WatchFaceCategoryFragment built for the activity's watch face type and that category's filter
 * strategy. Fragments are created lazily on first request and cached by position. destroyItem
 * clears the cache slot, so the next request for that position builds a fresh fragment. Page
 * titles come from each category's string resource.
 */
package pl.melbevik.clocky.activity.category;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final CategoryType[] categoryTypes;
    private final WatchFaceCategoryFragment[] fragments;

    final BaseCategoryActivity activity;

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public CategoryPagerAdapter(BaseCategoryActivity activity, Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        this.mContext = context;
        this.categoryTypes = CategoryType.values();
        // getCount reads categoryTypes, so that field must be assigned before the cache array is
        // sized.
        this.fragments = new WatchFaceCategoryFragment[getCount()];
    }

    @Override
    public final int getCount() {
        return categoryTypes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(categoryTypes[position].titleRes);
    }

    public WatchFaceCategoryFragment getFragment(int position) {
        WatchFaceCategoryFragment fragment = fragments[position];
        if (fragment == null) {
            // The watch face type is read from the activity each time a page's fragment is built,
            // not once at construction.
            fragment = WatchFaceCategoryFragment.newInstance(activity.getWatchFaceType(), categoryTypes[position].strategy);
            fragments[position] = fragment;
        }
        return fragment;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The slot is emptied after the base class removes the page, so a later getItem for this
        // position creates a new fragment.
        fragments[position] = null;
    }
}
