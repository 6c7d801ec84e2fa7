/*
 * Text card that inflates card_notif_text and inherits title binding, showing and hiding from
 * NotifCardView.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import pl.melbevik.clocky.R;

public class TextNotifCardView extends NotifCardView {

    TextNotifCardView(Context context, int titleRes, ViewGroup container,
                      int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        super(context, titleRes, container, position, hideViews, showViews, siblings);
    }

    /**
     * On the XML path the title is read from styled attributes and no container is stored, so
     * doShow only runs the listeners and hides views.
     */
    public TextNotifCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextNotifCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.card_notif_text;
    }

}
