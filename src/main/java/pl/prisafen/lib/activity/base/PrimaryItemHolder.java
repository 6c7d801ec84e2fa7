/*
 * Holds the views of a primary drawer row, found once when the row is inflated, and gives the
 * title a text color that follows the row's selected state.
 */
package pl.prisafen.lib.activity.base;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.widget.ColorSelectStateView;

class PrimaryItemHolder {

    final View container;
    final TextView title;
    final View divider;
    final ColorSelectStateView icon;

    PrimaryItemHolder(View convertView) {
        container = butterknife.ButterKnife.findById(convertView, IdResources.lib_navigation_drawer_item_container);
        title = butterknife.ButterKnife.findById(convertView, IdResources.lib_navigation_drawer_item_title);
        divider = butterknife.ButterKnife.findById(convertView, IdResources.lib_drawer_item_divider);
        icon = butterknife.ButterKnife.findById(convertView, IdResources.lib_navigation_drawer_item_icon);
        // State sets are matched in order and the empty set matches anything, so the selected
        // entry must come first. Selected rows use the theme's colorPrimary, and all others use
        // the item text color.
        ColorStateList colorStateList = new ColorStateList(
            new int[][] {
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            },
            new int[] {
                    AndroidUtils.getThemeColor(convertView.getContext(), AttrIds.colorPrimary),
                    convertView.getResources().getColor(ColorIds.lib_navigation_drawer_item_text)
            }
        );
        title.setTextColor(colorStateList);
    }

}
