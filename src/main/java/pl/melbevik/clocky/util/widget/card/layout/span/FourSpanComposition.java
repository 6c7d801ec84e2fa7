/*
 * Lists the row arrangements for a four-column grid, mirroring the five-column set. Each constant
 * fixes a row span and per-ratio card counts, selectItems reports which ratios can supply them or
 * returns null, and build nests the taken cards into Blocks. itemCount sums the counts for
 * SpanLayout's bookkeeping.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.melbevik.clocky.display.AspectRatio;

enum FourSpanComposition implements SpanComposition {
   /**
    * Span 2 with two cards of one ratio. A weight sum of getItemCount() = 2 gives each card weight
    * 1, under its span of 2.
    */
   SPAN_2_ITEM_2(2f, 2) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectSingleSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         final List<CardBlock> arranged = items.get(0);
         return CompositeBlock.createHorizontal(getItemCount(), arranged.get(0), arranged.get(1));
      }
   },
   /**
    * Span 1 with four cards from each of two ratios, stacked in four two-card columns. The top
    * card alternates between the lists, starting with the second list.
    */
   SPAN_1_ITEM_4_4(1f, 4, 4) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         // Returns null unless one ratio has at least four cards and a later-iterated ratio also
         // has at least four.
         return SpanLayout.selectMixedSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         List<CardBlock> row1 = items.get(0);
         List<CardBlock> row2 = items.get(1);

         return CompositeBlock.createHorizontal(span,
                                                CompositeBlock.createVertical(row2.get(0), row1.get(0)),
                                                CompositeBlock.createVertical(row1.get(1), row2.get(1)),
                                                CompositeBlock.createVertical(row2.get(2), row1.get(2)),
                                                CompositeBlock.createVertical(row1.get(3), row2.get(3)));
      }
   },
   /**
    * Same columns as SPAN_1_ITEM_4_4, but the first list is on top in the first column.
    */
   SPAN_1_ITEM_4_4_V2(1f, 4, 4) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectMixedSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         List<CardBlock> row1 = items.get(0);
         List<CardBlock> row2 = items.get(1);

         return CompositeBlock.createHorizontal(span,
                                                CompositeBlock.createVertical(row1.get(0), row2.get(0)),
                                                CompositeBlock.createVertical(row2.get(1), row1.get(1)),
                                                CompositeBlock.createVertical(row1.get(2), row2.get(2)),
                                                CompositeBlock.createVertical(row2.get(3), row1.get(3)));
      }
   },
   /**
    * Four cards of one ratio in a row with weight sum 1, so each card is weighted 0.25.
    */
   SPAN_1_ITEM_4(1f, 4) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectSingleSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         final List<CardBlock> arranged = items.get(0);
         return CompositeBlock.createHorizontal(span, arranged.get(0), arranged.get(1), arranged.get(2), arranged
            .get(3));
      }
   },
   /**
    * Takes every card of the span and grids them into four columns. Its itemCount is
    * Integer.MAX_VALUE because it has no sizes, and FourSpanLayout uses it as the fallback.
    */
   RANDOM(4f) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectAllSpans(item);
      }

      @Override
      public final Block build(List<List<CardBlock>> arranged) {
         return SpanLayout.buildGrid(4, arranged);
      }
   };

   final float span;

   final int[] sizes;

   final int itemCount;

   /**
    * sumCounts throws for mismatched counts, so a wrong size list stops the enum from loading.
    */
   FourSpanComposition(float span, int... sizes) {
      this.span = span;
      this.sizes = sizes;
      this.itemCount = SpanLayout.sumCounts(sizes);
   }

   @Override
   public float getSpan() {
      return span;
   }

   @Override
   public int getItemCount() {
      return itemCount;
   }


}
