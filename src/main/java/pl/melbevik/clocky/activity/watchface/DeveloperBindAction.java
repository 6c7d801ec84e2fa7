package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Shows the emitted item as a Developer on the activity. An item of any other type fails the cast.
 */
final class DeveloperBindAction implements e.c.b_2 {

    private final WatchFaceActivity activity;

    private DeveloperBindAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(final WatchFaceActivity activity) {
        return new DeveloperBindAction(activity);
    }

    @Override
    public void aI(final Object developer) {
        this.activity.showDeveloper((Developer) developer);
    }

}
