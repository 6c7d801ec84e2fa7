/*
 * Defines the compositions a three-wide card group can take. Each constant carries a weight, which
 * getSpan reports and the horizontal block receives, and per-row counts in sizes, from which
 * cellCount is derived once. selectItems picks blocks grouped by aspect ratio: single-row patterns
 * go through selectSingleSpan and two-row ones through selectMixedSpan. build then reads the
 * chosen blocks back by row and index, so target must hold at least the rows and items per row
 * that sizes lists.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import pl.melbevik.clocky.display.AspectRatio;

/**
 * Lays out 3-item card group.
 */
enum ThreeSpanPattern implements SpanComposition {

    /**
     * Lays out a 2-item row.
     */
    SPAN_1_5_ITEM_2(1.5f, 2) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            // sizes here is {2}, one row of two.
            return SpanLayout.selectSingleSpan(items, maxRatio, sizes);
        }

        @Override
        public Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            // Two blocks side by side at weight 1.5; target.get(0) must hold at least two blocks.
            return CompositeBlock.createHorizontal(weight, row1.get(0), row1.get(1));
        }

    },

    /**
     * Lays out a 3-item mixed layout v2.
     */
    SPAN_1_ITEM_3_3_V2(1, 3, 3) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectMixedSpan(items, maxRatio, sizes);
        }

        @Override
        public Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            final List<CardBlock> row2 = target.get(1);
            // Three columns of two blocks each, alternating which row comes first: row2 then row1,
            // row1 then row2, row2 then row1. This gives a staggered grid from six blocks.
            return CompositeBlock.createHorizontal(
                    weight,
                    CompositeBlock.createVertical(row2.get(0), row1.get(0)),
                    CompositeBlock.createVertical(row1.get(1), row2.get(1)),
                    CompositeBlock.createVertical(row2.get(2), row1.get(2)) );
        }

    },

    /**
     * Lays out a 3-item mixed layout.
     */
    SPAN_1_ITEM_3_3(1, 3, 3) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectMixedSpan(items, maxRatio, sizes);
        }

        @Override
        public Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            final List<CardBlock> row2 = target.get(1);
            // Builds exactly the same column order as SPAN_1_ITEM_3_3_V2; the two constants differ
            // only by name and by position in values().
            return CompositeBlock.createHorizontal(
                    weight,
                    CompositeBlock.createVertical(row2.get(0), row1.get(0)),
                    CompositeBlock.createVertical(row1.get(1), row2.get(1)),
                    CompositeBlock.createVertical(row2.get(2), row1.get(2)) );
        }

    },

    /**
     * Lays out a 3-item row.
     */
    SPAN_1_ITEM_3(1, 3) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectSingleSpan(items, maxRatio, sizes);
        }

        @Override
        public Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            // One row of three at weight 1, taken from indices 0 to 2 of target.get(0).
            return CompositeBlock.createHorizontal(weight, row1.get(0), row1.get(1), row1.get(2));
        }

    },

    /**
     * Lays out a random grid.
     */
    RANDOM(3) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            // Ignores maxRatio and sizes, which is empty here.
            return SpanLayout.selectAllSpans(items);
        }

        @Override
        public Block build(final List<List<CardBlock>> target) {
            // How the grid is shaped is left to SpanLayout.buildGrid, given a width of 3.
            return SpanLayout.buildGrid(3, target);
        }

    } ;

    /**
     * Horizontal weight handed to createHorizontal and returned by getSpan, for example 1.5 for
     * the two-item row.
     */
    final float weight;
    /**
     * Item count per row, in the row order that build reads from target.
     */
    final int[] sizes;
    /**
     * Cached at construction so getItemCount does no work per call.
     */
    final int cellCount;

    /**
     * sizes lists the per-row counts and is empty for RANDOM. cellCount is computed once from it
     * by SpanLayout.sumCounts.
     */
    private ThreeSpanPattern(final float weight, final int... sizes) {
        this.weight = weight;
        this.sizes = sizes;
        this.cellCount = SpanLayout.sumCounts(sizes);
    }

    @Override
    public float getSpan() {
        return weight;
    }

    @Override
    public int getItemCount() {
        return cellCount;
    }

}
