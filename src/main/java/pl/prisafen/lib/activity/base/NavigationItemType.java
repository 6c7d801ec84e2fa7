/*
 * Row kinds for the drawer list, each building and binding its own row view with the view-holder
 * pattern. The holder is created when a fresh view is inflated and read back from the view's tag
 * when a recycled one is reused. Primary rows show an icon, a title, an optional divider and a
 * selected state; secondary rows show only a title.
 */
package pl.prisafen.lib.activity.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.util.AndroidUtils;

public enum NavigationItemType {

    PRIMARY {

        @Override
        View createView(NavigationItem item, LayoutInflater inflater, AbstractNavigationDrawerActivity activity, int position, View convertView, ViewGroup parent, boolean hasSecondaryBelow) {
            final PrimaryItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(LayoutResources.lib_navigation_drawer_item, parent, false);
                holder = new PrimaryItemHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (PrimaryItemHolder) convertView.getTag();
            }
            // The listener is replaced on every bind because a recycled view may have shown
            // another item.
            holder.container.setOnClickListener(PrimaryItemClickListener.create(item, activity, position));
            int icon = item.getIcon();
            // A primary item without an icon fails the bind, and the message names the item's
            // title.
            if (icon == 0) {
                throw new IllegalArgumentException("Icon resource id must not be 0, title: " + activity.getString(item.getTitleRes()));
            }
            holder.icon.setBackgroundResource(icon);
            holder.title.setText(activity.getString(item.getTitleRes()));
            // The divider shows only when the next row is secondary.
            holder.divider.setVisibility(hasSecondaryBelow ? View.VISIBLE : View.GONE);
            // The list's checked position counts header rows, so they are subtracted before
            // comparing. Example: checked row 3 with one header marks item 2 as selected.
            if (((ListView) parent).getCheckedItemPosition() - ((ListView) parent).getHeaderViewsCount() == position) {
                holder.container.setSelected(true);
                holder.icon.setSelectedColor(AndroidUtils.getThemeColor(activity, AttrIds.colorPrimaryDark));
            }
            else {
                holder.container.setSelected(false);
            }
            return convertView;
        }

    },

    SECONDARY {

        @Override
        View createView(NavigationItem item, LayoutInflater inflater, AbstractNavigationDrawerActivity activity, int position, View convertView, ViewGroup parent, boolean hasSecondaryBelow) {
            final SecondaryItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(LayoutResources.lib_navigation_drawer_item_secondary, parent, false);
                holder = new SecondaryItemHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (SecondaryItemHolder) convertView.getTag();
            }
            // Secondary rows take clicks on the whole row view, not on an inner container.
            convertView.setOnClickListener(SecondaryItemClickListener.create(item, activity));
            holder.title.setText(activity.getString(item.getTitleRes()));
            return convertView;
        }

    };

    abstract View createView(NavigationItem item, LayoutInflater inflater, AbstractNavigationDrawerActivity activity, int position, View convertView, ViewGroup parent, boolean hasSecondaryBelow);

}
