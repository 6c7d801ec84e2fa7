package pl.melbevik.clocky.util.widget.card.notif;

/**
 * Called before the card is attached to the parent view.
 */
public interface PreShowListener {

    /**
     * This method will be invoked before the card is attached to the parent view
     */
    void onPreShow();
}
