/*
 * Holds a grid cell's preview image and two text views. The item id and position are non-final and
 * can be reassigned, while the views stay fixed.
 */
package pl.melbevik.clocky.activity.category;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final ImageView preview;
    final TextView title;
    final TextView subtitle;
    Long mId;
    int position;

    ViewHolder(Long mId, int position, ImageView preview, TextView title, TextView subtitle) {
        this.mId = mId;
        this.position = position;
        this.preview = preview;
        this.title = title;
        this.subtitle = subtitle;
    }
}
