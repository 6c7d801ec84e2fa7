/*
 * Click listener holding one Intent from creation. Each tap passes that same Intent object and the
 * tapped view to WatchFaceActivity.startIntent.
 */
package pl.melbevik.clocky.activity.watchface;

import android.content.Intent;
import android.view.View;

final class IntentClickListener implements View.OnClickListener {

    private final WatchFaceActivity activity;
    private final Intent intent;

    private IntentClickListener(final WatchFaceActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public static View.OnClickListener create(final WatchFaceActivity activity, final Intent intent) {
        return new IntentClickListener(activity, intent);
    }

    @Override
    public void onClick(View v) {
        this.activity.startIntent(this.intent, v);
    }
}
