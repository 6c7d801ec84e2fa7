/*
 * Click handler for watch face cards: it reads the WatchFace stored as the view's tag and starts
 * WatchFaceActivity with that face's id.
 */
package pl.melbevik.clocky.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import pl.melbevik.clocky.activity.watchface.WatchFaceActivity;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Opens the watch face a card is tagged with (see CardBinder).
 */
public class CardClickListener implements View.OnClickListener {

    private final Context context;

    public CardClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        WatchFace watchFace = (WatchFace) v.getTag();
        Intent intent = new Intent(context, WatchFaceActivity.class);
        // WatchFaceActivity must read the id under this exact key. A view with no WatchFace tag
        // throws a NullPointerException here.
        intent.putExtra("key_extra_watch_face", watchFace.getWatchFaceId());
        context.startActivity(intent);
    }
}
