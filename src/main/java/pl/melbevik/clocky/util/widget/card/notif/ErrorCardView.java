/*
 * Error card with an optional subtitle. The builder constructor inflates card_notif_error and
 * binds the title through NotifCardView, then fills card_notif_sub_title from textRes; the XML
 * constructors take the attribute path instead.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;
import pl.prisafen.lib.util.AndroidUtils;

public class ErrorCardView extends NotifCardView {

    ErrorCardView(Context context, int titleRes, ViewGroup container,
                  int position, int textRes, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        super(context, titleRes, container, position, hideViews, showViews, siblings);

        // Skipped for textRes 0 and in the layout editor's edit mode, which leaves the subtitle as
        // the layout defines it.
        if (textRes != 0 && !isInEditMode()) {
            TextView textView = ButterKnife.findById(this, R.id.card_notif_sub_title);
            textView.setVisibility(VISIBLE);
            textView.setText(textRes);
            AndroidUtils.enableLinks(textView);
            AndroidUtils.disableUnderlineLinks(textView);
        }
    }

    /**
     * Needed for inflation from XML; no subtitle text is set on this path.
     */
    public ErrorCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.card_notif_error;
    }

}
