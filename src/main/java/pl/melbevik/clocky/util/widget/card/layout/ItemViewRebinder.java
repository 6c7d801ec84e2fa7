/*
 * PairConsumer that passes each (view, parent) pair to SpannableCardLayout.bindCard together with
 * the WatchFace captured at creation.
 */
package pl.melbevik.clocky.util.widget.card.layout;

import android.view.View;
import android.view.ViewGroup;

import pl.melbevik.clocky.db.data.WatchFace;
import pl.prisafen.lib.j.callback.PairConsumer;

/**
 * Rebinds the matched view with the stored item's content instead of detaching it; one instance is
 * created per item.
 */
final class ItemViewRebinder implements PairConsumer<View, ViewGroup> {
    private final WatchFace item;

    public static PairConsumer<View, ViewGroup> of(WatchFace item) {
        return new ItemViewRebinder(item);
    }

    private ItemViewRebinder(WatchFace item) {
        this.item = item;
    }

    @Override
    public void accept(View view, ViewGroup viewGroup) {
        // Both arguments are passed through as received, with the captured item first.
        SpannableCardLayout.bindCard(item, view, viewGroup);
    }
}
