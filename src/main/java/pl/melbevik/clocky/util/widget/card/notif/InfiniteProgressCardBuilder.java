/*
 * Builds indeterminate progress cards for CardBuilder. build() calls createCard, which delegates
 * to the overridable createInfiniteProgressCard with the builder's container, position, views and
 * siblings.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InfiniteProgressCardBuilder extends CardBuilder<InfiniteProgressCardView> {

    public InfiniteProgressCardBuilder(Activity activity) {
        super(activity);
    }

    @Override
    protected InfiniteProgressCardView createCard(Context context, int titleRes,
                                                  ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        return createInfiniteProgressCard(context, titleRes, container, position, hideViews, showViews, siblings);
    }

    protected InfiniteProgressCardView createInfiniteProgressCard(Context context,
                                                                  int titleRes, ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // titleRes is not passed on, so the card never gets a title and setTitleRes has no effect
        // for this builder.
        return new InfiniteProgressCardView(context, container, position, hideViews, showViews, siblings);
    }
}
