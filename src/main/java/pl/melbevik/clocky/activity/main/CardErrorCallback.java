/*
 * Error handler for one section's card subscription. It keeps the section container, the section's
 * reload action and its progress card. A failure is passed with all three to the activity's static
 * dispatch, which routes it to the private load-error handling.
 */
package pl.melbevik.clocky.activity.main;

import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.prisafen.lib.j.callback.Action;

final class CardErrorCallback implements rx.functions.Action1 {

    private final MainActivity activity;
    private final SpannableCardLayout container;
    private final Action retryAction;
    private final NotifCardView notifCard;

    private CardErrorCallback(MainActivity activity, SpannableCardLayout container, Action retryAction, NotifCardView notifCard) {
        this.activity = activity;
        this.container = container;
        this.retryAction = retryAction;
        this.notifCard = notifCard;
    }

    public static rx.functions.Action1 create(MainActivity activity, SpannableCardLayout container, Action retryAction, NotifCardView notifCard) {
        return new CardErrorCallback(activity, container, retryAction, notifCard);
    }

    @Override
    public void call(Object ex) {
        // Used as the onError handler, so the item is the subscription's Throwable; the raw
        // Action1 type hands it over as Object.
        MainActivity.dispatchLoadError(activity, container, retryAction, notifCard, (Throwable) ex);
    }

}
