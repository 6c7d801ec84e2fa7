/*
 * Success handler for one section's card subscription: each emitted item is cast to a WatchFace
 * and passed with the section container to the activity, which adds it as a card.
 */
package pl.melbevik.clocky.activity.main;

import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;

final class CardSuccessCallback implements rx.functions.Action1 {

    private final MainActivity activity;
    private final SpannableCardLayout container;

    private CardSuccessCallback(MainActivity activity, SpannableCardLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public static rx.functions.Action1 create(MainActivity activity, SpannableCardLayout container) {
        return new CardSuccessCallback(activity, container);
    }

    @Override
    public void call(Object loadedObject) {
        // Every emission must be a WatchFace; any other type fails here with a ClassCastException.
        MainActivity.dispatchShowWatchFaces(activity, container, (WatchFace) loadedObject);
    }

}
