/*
 * Reload callback for the most-popular section: running it calls the activity's loadMostPopular,
 * which starts a new progress card and subscription.
 */
package pl.melbevik.clocky.activity.main;

import pl.prisafen.lib.j.callback.Action;

final class PopularReloadAction implements Action {
    private final MainActivity activity;

    private PopularReloadAction(MainActivity activity) {
        this.activity = activity;
    }

    public static Action create(MainActivity activity) {
        return new PopularReloadAction(activity);
    }

    @Override
    public void run() {
        activity.loadMostPopular();
    }

}
