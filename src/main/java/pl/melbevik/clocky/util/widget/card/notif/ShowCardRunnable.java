/*
 * Deferred show: showWithDelay posts it, and it calls doShow on the card when the delay ends.
 */
package pl.melbevik.clocky.util.widget.card.notif;

final class ShowCardRunnable implements Runnable {

    private final NotifCardView card;

    private ShowCardRunnable(NotifCardView card) {
        this.card = card;
    }

    public static Runnable of(NotifCardView card) {
        return new ShowCardRunnable(card);
    }

    @Override
    public void run() {
        card.doShow();
    }
}
