/*
 * Wraps a MainActivity, one SpannableCardLayout and the NotifCardView inside it as an rx Action0,
 * for use when a section's loading completes. call passes the container and card to
 * dismissProgressCard. Each instance is bound to that one card, and create is the only way to make
 * one.
 */
package pl.melbevik.clocky.activity.main;

import pl.melbevik.clocky.util.widget.card.layout.SpannableCardLayout;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;

/**
 * call hides the section's progress card and shows the no-watch-faces card if the container is left
 * with no children. It starts no reload.
 */
final class CardCompletedAction implements rx.functions.Action0 {

    private final MainActivity activity;
    private final SpannableCardLayout container;
    private final NotifCardView notifCard;

    private CardCompletedAction(MainActivity activity, SpannableCardLayout container, NotifCardView notifCard) {
        this.activity = activity;
        this.container = container;
        this.notifCard = notifCard;
    }

    public static rx.functions.Action0 create(MainActivity activity, SpannableCardLayout container, NotifCardView notifCard) {
        return new CardCompletedAction(activity, container, notifCard);
    }

    @Override
    public void call() {
        activity.dismissProgressCard(container, notifCard);
    }

}
