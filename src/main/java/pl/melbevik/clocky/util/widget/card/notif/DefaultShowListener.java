/*
 * Shared no-op show listener; NotifCardView starts with it and reinstates it when given null, so
 * doShow needs no null check.
 */
package pl.melbevik.clocky.util.widget.card.notif;

/**
 * Default card ShowListener.
 */
final class DefaultShowListener implements ShowListener {

    private static final DefaultShowListener INSTANCE = new DefaultShowListener();

    private DefaultShowListener() {}

    public static ShowListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onShow() {
        NotifCardView.onShowDefault();
    }

}
