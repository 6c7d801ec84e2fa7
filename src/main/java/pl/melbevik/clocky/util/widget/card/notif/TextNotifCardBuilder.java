/*
 * Builds plain text cards. build() calls createCard, which passes the builder's title, container,
 * position, views and siblings unchanged to createTextNotifCard, a hook that subclasses may
 * override.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TextNotifCardBuilder extends CardBuilder<TextNotifCardView> {

    public TextNotifCardBuilder(Activity activity) {
        super(activity);
    }

    @Override
    protected TextNotifCardView createCard(Context context, int titleRes,
                                           ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        return createTextNotifCard(context, titleRes, container,
                position, hideViews, showViews, siblings);
    }

    protected TextNotifCardView createTextNotifCard(Context context,
                                                    int titleRes, ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings) {
        // Uses the package-private constructor, where a title resource of 0 leaves the layout's
        // title untouched.
        return new TextNotifCardView(context, titleRes, container, position, hideViews, showViews, siblings);
    }
}
