package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Calls saveRating with the index and the two strings captured at creation, plus the response cast
 * to h_2. The strings keep the order in which they were given.
 */
final class StringResponseAction implements e.b_2 {

    private final WatchFaceActivity activity;
    private final int index;
    private final String stringOne;
    private final String stringTwo;

    private StringResponseAction(final WatchFaceActivity activity, final int index, final String stringOne, final String stringTwo) {
        this.activity = activity;
        this.index = index;
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
    }

    public static e.b_2 create(final WatchFaceActivity activity, final int index, final String stringOne, final String stringTwo) {
        return new StringResponseAction(activity, index, stringOne, stringTwo);
    }

    @Override
    public void aI(final Object object) {
        WatchFaceActivity.saveRating(this.activity, this.index, this.stringOne, this.stringTwo, (h_2) object);
    }

}
