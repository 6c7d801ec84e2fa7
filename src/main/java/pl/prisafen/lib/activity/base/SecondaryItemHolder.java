/*
 * Holds a secondary row's title; the inflated row's root view must itself be a TextView.
 */
package pl.prisafen.lib.activity.base;

import android.view.View;
import android.widget.TextView;

class SecondaryItemHolder {

    final TextView title;

    SecondaryItemHolder(View convertView) {
        title = (TextView) convertView;
    }

}
