/*
 * Vertical LinearLayout whose children are blocks built by a SpanLayout: cards are fed into the
 * SpanLayout, and each block it yields is inflated with the column count and added as one child
 * view. replaceCards rebuilds everything, while the add and insert methods add only the blocks
 * produced by the new cards. Removing or updating a card searches the view tree for the view
 * tagged with that WatchFace and applies an action to it and its direct parent.
 */
package pl.melbevik.clocky.util.widget.card.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.NotifCardStyleables;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.CardBinder;
import pl.melbevik.clocky.util.widget.card.layout.span.Block;
import pl.melbevik.clocky.util.widget.card.layout.span.LayoutFactory;
import pl.melbevik.clocky.util.widget.card.layout.span.SpanLayout;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.j.callback.PairConsumer;

/**
 * A card layout that arranges cards into spanning column blocks.
 */
public class SpannableCardLayout extends LinearLayout {
    /**
     * Set from the constructor argument or from styled attributes; initColumns rejects anything
     * below 2.
     */
    private int columnCount;
    private SpanLayout columns;

    public SpannableCardLayout(Context context, int columns) {
        super(context);
        this.columnCount = columns;
        initColumns();
    }

    public SpannableCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, NotifCardStyleables.SpannableCardLayout, defStyle, 0);

            // attribute index depends on the current orientation
            int orientation = AndroidUtils.getOrientation(getContext());
            // Non-portrait orientations read the attribute at index 0, portrait the one at index
            // 1; a missing value yields -1.
            int attrIndex = orientation != Configuration.ORIENTATION_PORTRAIT ? 0 : 1;

            columnCount = a.getInt(attrIndex, -1);

            a.recycle();
        }

        initColumns();
    }

    private void initColumns() {
        // Runs in every constructor, so fewer than two columns, including an unset XML attribute,
        // fails at construction.
        if (columnCount < 2) {
            throw new IllegalArgumentException("Column number must be grater than 1: " + columnCount);
        }

        columns = LayoutFactory.create(columnCount);
        setOrientation(VERTICAL);
    }

    public void replaceCards(List<WatchFace> watchFaces) {
        removeAllViews();

        // Both the views and the SpanLayout are cleared before the cards are added; each yielded
        // block then becomes one appended child.
        columns.reset();
        columns.addCards(watchFaces);

        while (columns.hasNext()) {
            addCardView(columns.nextLayout(), -1);
        }

    }

    /**
     * @param cards Cards
     */
    public void addCards(List<WatchFace> cards) {
        addCardsAt(cards, -1);
    }

    public void insertCards(List<WatchFace> cards, int position) {
        addCardsAt(cards, position);

    }

    private void addCardsAt(List<WatchFace> cards, int position) {
        // On a true result the last child is dropped and the loop below adds what the SpanLayout
        // yields in its place; removal is always at the end, even when a position is given.
        if (columns.addCards(cards)) {
            // if there is still some cards that span
            // remove last view (container) prepare and layout it again
            removeViewAt(getChildCount() - 1);
        }

        while (columns.hasNext()) {
            addCardView(columns.nextLayout(), position);
        }
    }


    private void addCardView(Block cardBlock, int position) {
        // Position -1 appends; any other value inserts at that child index.
        addView(cardBlock.inflate(LayoutInflater.from(getContext()), this, columnCount), position);
    }

    public void addCard(WatchFace card) {
        insertCard(card, -1);
    }

    private void insertCard(WatchFace card, int position) {
        ArrayList<WatchFace> list = new ArrayList<>(1);
        list.add(card);

        insertCards(list, position);
    }

    static void detachView(View viewToDetach, ViewGroup parent) {
        parent.removeView(viewToDetach);
    }

    public void remove(long watchFaceId) {
        applyToCardView(watchFaceId, this, ViewRemover.getInstance());
    }

    public void updateCard(WatchFace watchFace) {
        applyToCardView(watchFace.getWatchFaceId(), this, ItemViewRebinder.of(watchFace));
    }

    static void bindCard(WatchFace card, View itemView, ViewGroup parent) {
        CardBinder.bindContent(itemView, card);
    }

    private boolean applyToCardView(long watchFaceId, ViewGroup parent, PairConsumer<View, ViewGroup> action) {
        boolean found = false;

        // Depth-first search; the loop stops at the first match, which also avoids reading shifted
        // indices after the action removes a child.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            Object tag = view.getTag();
            if (tag == null && view instanceof ViewGroup) {
                // untagged containers are searched recursively
                found = applyToCardView(watchFaceId, (ViewGroup) view, action);
            } else {
                if (tag instanceof WatchFace) {
                    WatchFace card = (WatchFace) tag;
                    if (card.getWatchFaceId().equals(watchFaceId)) {
                        // The action gets the card view and its direct parent, so removal detaches
                        // it from its block container unless it is a direct child of this layout.
                        action.accept(view, parent);
                        found = true;
                    }
                }
            }

            if (found) break;
        }

        return found;
    }
}
