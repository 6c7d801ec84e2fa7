/*
 * Builds progress cards with a title. build() calls createCard, which hands the builder's title,
 * container, position, views and siblings unchanged to the overridable createProgressTextCard.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ProgressTextCardBuilder extends CardBuilder<ProgressTextCardView> {

    public ProgressTextCardBuilder(Activity activity) {
        super(activity);
    }

    @Override
    protected ProgressTextCardView createCard(Context context, int titleRes,
                                              ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        return createProgressTextCard(context, titleRes, container, position, hideViews, showViews, siblings);
    }

    protected ProgressTextCardView createProgressTextCard(Context context,
                                                          int titleRes, ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // The package-private constructor stores the container wiring that doShow uses and
        // resolves titleRes into the title.
        return new ProgressTextCardView(context, titleRes, container, position, hideViews, showViews, siblings);
    }
}
