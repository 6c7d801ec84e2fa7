package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Hands a result to the activity's update check. The argument is cast to h_2, so any other type
 * throws.
 */
final class ResultConsumer implements e.b_2 {
    private final WatchFaceActivity activity;

    @Override
    public void aI(final Object watchFaceDownloadFlagResult) {
        activity.checkForUpdate((h_2) watchFaceDownloadFlagResult);
    }

    private ResultConsumer(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static e.b_2 create(final WatchFaceActivity watchFaceActivity) {
        return new ResultConsumer(watchFaceActivity);
    }
}
