/*
 * Builds error cards, adding a text resource to the settings that CardBuilder keeps. build()
 * reaches createCard, which forwards everything, together with textRes, to the overridable
 * createErrorCard.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ErrorCardBuilder extends CardBuilder<ErrorCardView> {

    private int textRes;

    public ErrorCardBuilder(Activity activity) {
        super(activity);
    }

    /**
     * Zero, the default, leaves the error card's subtitle untouched; any other id is shown as its
     * text.
     */
    public ErrorCardBuilder setTextRes(int textRes) {
        this.textRes = textRes;
        return this;
    }

    @Override
    protected ErrorCardView createCard(Context context, int titleRes,
                                       ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // Parameters pass through unchanged; only textRes comes from this builder rather than from
        // build().
        return createErrorCard(context, titleRes, container, position, hideViews, showViews, siblings);
    }

    protected ErrorCardView createErrorCard(Context context, int titleRes,
                                            ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // textRes is read here, at build time, so it must be set before build().
        return new ErrorCardView(context, titleRes, container, position, textRes, hideViews, showViews, siblings);
    }
}
