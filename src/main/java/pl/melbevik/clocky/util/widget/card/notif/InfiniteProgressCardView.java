/*
 * Title-less card that inflates card_notif_infinite_progress and relies on NotifCardView for
 * showing and hiding.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pl.melbevik.clocky.R;

public class InfiniteProgressCardView extends NotifCardView {

    InfiniteProgressCardView(Context context, ViewGroup container,
                             int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // A title resource of 0 becomes a null title, so the title view is never bound.
        super(context, 0, container, position, hideViews, showViews, siblings);
    }

    @Override
    protected int getLayout() {
        return R.layout.card_notif_infinite_progress;
    }

}
