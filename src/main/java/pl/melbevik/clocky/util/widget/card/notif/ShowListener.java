package pl.melbevik.clocky.util.widget.card.notif;

/**
 * Called on card attachment to the parent view.
 */
public interface ShowListener {

    /**
     * This method will be invoked on card attachment to the parent view
     */
    void onShow();
}
