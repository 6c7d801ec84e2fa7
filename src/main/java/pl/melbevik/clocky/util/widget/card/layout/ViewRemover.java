/*
 * Stateless singleton action for the card search that detaches the found card view from the parent
 * it was found in.
 */
package pl.melbevik.clocky.util.widget.card.layout;

import android.view.View;
import android.view.ViewGroup;

import pl.prisafen.lib.j.callback.PairConsumer;

final class ViewRemover implements PairConsumer<View, ViewGroup> {
    private final static ViewRemover INSTANCE = new ViewRemover();

    public static PairConsumer<View, ViewGroup> getInstance() {
        return INSTANCE;
    }

    private ViewRemover() {
    }

    @Override
    public void accept(View view, ViewGroup viewGroup) {
        SpannableCardLayout.detachView(view, viewGroup);
    }
}
