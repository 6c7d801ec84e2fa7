/*
 * List adapter for the drawer rows, backed by the activity's NavigationItem array. Each row is
 * drawn by its item's NavigationItemType, which also serves as the view type so recycled views
 * match their row kind. Positions here are item indexes that do not count the list's header rows.
 */
package pl.prisafen.lib.activity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class NavigationAdapter extends BaseAdapter {

    private final AbstractNavigationDrawerActivity activity;
    private final LayoutInflater inflater;
    private final NavigationItem[] items;

    public NavigationAdapter(AbstractNavigationDrawerActivity activity, NavigationItem[] items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of NavigationItemType constants, since getItemViewType
        // returns their ordinals.
        return 2;
    }

    public NavigationItemType getItemType(int position) {
        return getNavigationItem(position).getType();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position).ordinal();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    public NavigationItem getNavigationItem(int position) {
        return items[position];
    }

    @Override
    public Object getItem(int position) {
        return getNavigationItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean hasSecondary = hasSecondaryBelow(position);
        return getItemType(position).createView(getNavigationItem(position), inflater, activity, position, convertView, parent, hasSecondary);
    }

    private boolean hasSecondaryBelow(int position) {
        // Example: for items [PRIMARY, SECONDARY, PRIMARY], position 0 gets true, and position 2,
        // the last, gets false.
        int next = position + 1;
        return next < getCount() && getItemType(next) == NavigationItemType.SECONDARY;
    }
}
