/*
 * Lists the row arrangements for a five-column grid. Each constant fixes a row span and per-ratio
 * card counts. selectItems checks the cards of that span, grouped by aspect ratio, and returns
 * which ratios supply how many cards, or null when they don't fit. build nests the taken lists
 * into a Block tree. itemCount, the sum of the counts, is what SpanLayout subtracts from the
 * span's remaining cards.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.melbevik.clocky.display.AspectRatio;

enum FiveSpanComposition implements SpanComposition {
   /**
    * Span 5/3 with three cards of one ratio. The row's weight sum is getItemCount() = 3, so each
    * card gets weight 1, below its 1.67 span.
    */
   SPAN_1_6_ITEM_3(1.6666666666666666666666666666667f, 3) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectSingleSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         List<CardBlock> arranged = items.get(0);
         return CompositeBlock.createHorizontal(getItemCount(), arranged.get(0), arranged.get(1), arranged.get(2));
      }
   },
   /**
    * Span 1 with five cards from each of two ratios, laid out as five columns of two stacked
    * cards, one from each list. The list on top alternates, starting with the second list.
    */
   SPAN_1_ITEM_5_5(1f, 5, 5) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         // Returns null unless one ratio has at least five cards and a later-iterated ratio also
         // has at least five.
         return SpanLayout.selectMixedSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         List<CardBlock> row1 = items.get(0);
         List<CardBlock> row2 = items.get(1);

         return CompositeBlock.createHorizontal(span, CompositeBlock.createVertical(row2.get(0), row1
            .get(0)),
                                                CompositeBlock.createVertical(row1.get(1), row2.get(1)),
                                                CompositeBlock.createVertical(row2.get(2), row1.get(2)),
                                                CompositeBlock.createVertical(row1.get(3), row2.get(3)),
                                                CompositeBlock.createVertical(row2.get(4), row1.get(4)));
      }
   },
   /**
    * Same grid as SPAN_1_ITEM_5_5, but the alternation starts with the first list on top.
    */
   SPAN_1_ITEM_5_5_V2(1f, 5, 5) {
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
                                                CompositeBlock.createVertical(row2.get(3), row1.get(3)),
                                                CompositeBlock.createVertical(row1.get(4), row2.get(4)));
      }
   },
   /**
    * Five cards of one ratio side by side. A row weight sum of 1 gives each card 1/5 = 0.2.
    */
   SPAN_1_ITEM_5(1f, 5) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectSingleSpan(item, ratio, sizes);
      }

      @Override
      public Block build(List<List<CardBlock>> items) {
         List<CardBlock> arranged = items.get(0);
         return CompositeBlock.createHorizontal(span, arranged.get(0), arranged.get(1), arranged.get(2),
                                                arranged.get(3), arranged.get(4));
      }
   },
   /**
    * With no sizes, sumCounts yields Integer.MAX_VALUE as itemCount. It takes every card left in
    * the span and spreads them over five columns with buildGrid. FiveSpanLayout returns it as the
    * fallback.
    */
   RANDOM(5f) {
      @Override
      public Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                                         AspectRatio ratio) {
         return SpanLayout.selectAllSpans(item);
      }

      @Override
      public final Block build(List<List<CardBlock>> arranged) {
         return SpanLayout.buildGrid(5, arranged);
      }
   };

   final float span;

   final int[] sizes;

   final int itemCount;

   /**
    * sumCounts rejects a first count of 0, or a later count that is neither 0 nor equal to the
    * first, so a bad constant fails enum initialisation.
    */
   FiveSpanComposition(float span, int... sizes) {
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
