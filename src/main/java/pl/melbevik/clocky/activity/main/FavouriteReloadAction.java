/*
 * Reload callback for the our-favourite section: running it makes the activity subscribe to that
 * section's watch faces again with a fresh progress card.
 */
package pl.melbevik.clocky.activity.main;

import pl.prisafen.lib.j.callback.Action;

final class FavouriteReloadAction implements Action {
    private final MainActivity activity;

    private FavouriteReloadAction(MainActivity activity) {
        this.activity = activity;
    }

    public static Action create(MainActivity activity) {
        return new FavouriteReloadAction(activity);
    }

    @Override
    public void run() {
        activity.loadOurFavourite();
    }

}
