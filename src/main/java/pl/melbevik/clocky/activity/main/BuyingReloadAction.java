/*
 * Reload callback for the worth-buying section: running it makes the activity load that section's
 * cards again with a fresh progress card.
 */
package pl.melbevik.clocky.activity.main;

import pl.prisafen.lib.j.callback.Action;

final class BuyingReloadAction implements Action {
    private final MainActivity activity;

    private BuyingReloadAction(MainActivity activity) {
        this.activity = activity;
    }

    public static Action create(MainActivity activity) {
        return new BuyingReloadAction(activity);
    }

    @Override
    public void run() {
        activity.loadWorthBuying();
    }

}
