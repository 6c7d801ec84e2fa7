/*
 * Shared no-op pre-show listener that NotifCardView starts with and restores on null, so doShow
 * calls it without a null check.
 */
package pl.melbevik.clocky.util.widget.card.notif;

/**
 * Default card PreShowListener.
 */
final class DefaultPreShowListener implements PreShowListener {

    private static final DefaultPreShowListener INSTANCE = new DefaultPreShowListener();

    private DefaultPreShowListener() {}

    public static PreShowListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPreShow() {
        NotifCardView.onPreShowDefault();
    }

}
