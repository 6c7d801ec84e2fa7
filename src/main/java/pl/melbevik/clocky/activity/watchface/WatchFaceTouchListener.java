/*
 * Touch listener that returns WatchFaceActivity.onRatingTouch's result directly. Under Android's
 * rules, a true result consumes the event, so the view's own touch handling does not run.
 */
package pl.melbevik.clocky.activity.watchface;

import android.view.MotionEvent;
import android.view.View;

/*package*/ final class WatchFaceTouchListener implements View.OnTouchListener {

    private final WatchFaceActivity activity;

    private WatchFaceTouchListener(final WatchFaceActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(final WatchFaceActivity activity) {
        return new WatchFaceTouchListener(activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onRatingTouch(v, event);
    }

}
