/*
 * Defines the compositions a two-wide card group can take, each with a weight for getSpan, per-row
 * counts in sizes and a cellCount derived from them at construction. selectItems chooses blocks
 * per aspect ratio, using selectSingleSpan for single-row shapes and selectMixedSpan for the
 * two-row shape. build then assembles what target holds, by row and index, into one Block.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import pl.melbevik.clocky.display.AspectRatio;

/**
 * Lays out 2-item card group.
 */
enum TwoSpanPattern implements SpanComposition {

    /**
     * Lays out a single item.
     */
    SPAN_2_ITEM_1(2, 1) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectSingleSpan(items, maxRatio, sizes);
        }

        @Override
        public final Block build(final List<List<CardBlock>> target) {
            // The lone block is returned as is, so its weight of 2 reaches callers only through
            // getSpan, never through a composite.
            return target.get(0).get(0);
        }

    },

    /**
     * Lays out a 2x2 mixed grid.
     */
    SPAN_1_ITEM_2_2(1, 2, 2) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectMixedSpan(items, maxRatio, sizes);
        }

        @Override
        public final Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            final List<CardBlock> row2 = target.get(1);
            // Two columns of two: row1[0] with row2[0], then row2[1] with row1[1], so the row
            // order swaps between columns.
            return CompositeBlock.createHorizontal(
                    weight,
                    CompositeBlock.createVertical(row1.get(0), row2.get(0)),
                    CompositeBlock.createVertical(row2.get(1), row1.get(1)) );
        }

    },

    /**
     * Lays out a 2-item row.
     */
    SPAN_1_ITEM_2(1, 2) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            return SpanLayout.selectSingleSpan(items, maxRatio, sizes);
        }

        @Override
        public final Block build(final List<List<CardBlock>> target) {
            final List<CardBlock> row1 = target.get(0);
            // Both blocks of the first row side by side at weight 1.
            return CompositeBlock.createHorizontal(weight, row1.get(0), row1.get(1));
        }

    },

    /**
     * Lays out a random grid.
     */
    RANDOM(2) {

        @Override
        public Set<Pair<AspectRatio, Integer>> selectItems(final Set<Entry<AspectRatio, List<CardBlock>>> items, final AspectRatio maxRatio) {
            // Ignores maxRatio, and sizes is empty for RANDOM.
            return SpanLayout.selectAllSpans(items);
        }

        @Override
        public final Block build(final List<List<CardBlock>> target) {
            // The grid shape is decided by SpanLayout.buildGrid, given a width of 2.
            return SpanLayout.buildGrid(2, target);
        }

    } ;

    /**
     * Also passed as the first argument to createHorizontal in the composite shapes.
     */
    final float weight;
    /**
     * Passed to the select helpers; row i of target is then read as holding sizes[i] items.
     */
    final int[] sizes;
    final int cellCount;

    /**
     * cellCount is derived once from sizes. For RANDOM an empty sizes array is passed to
     * SpanLayout.sumCounts.
     */
    private TwoSpanPattern(final float weight, final int... sizes) {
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
