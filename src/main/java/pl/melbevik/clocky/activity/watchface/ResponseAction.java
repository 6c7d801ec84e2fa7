package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Passes each response, cast to h_2, to fetchDeveloper. An item of any other type fails the cast.
 */
final class ResponseAction implements e.b_2 {

    private final WatchFaceActivity activity;

    private ResponseAction(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.b_2 create(final WatchFaceActivity activity) {
        return new ResponseAction(activity);
    }

    @Override
    public void aI(final Object response) {
        this.activity.fetchDeveloper((h_2) response);
    }

}
