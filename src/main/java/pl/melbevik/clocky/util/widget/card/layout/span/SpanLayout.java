package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import com.google.common.collect.Table;
import com.google.common.collect.HashBasedTable;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.AspectRatio;

/**
 * Builds rows of cards for a fixed number of columns by picking a span and a composition for every row.
 */
public abstract class SpanLayout<T extends Enum<T> & SpanComposition> {

   /**
    * Compositions are cached per span on first lookup and never invalidated, since they depend
    * only on the enum constants.
    */
   private final Map<Float, EnumSet<T>> compositionsBySpan = new HashMap<Float, EnumSet<T>>();
   /**
    * Spans whose row fell back to the default composition. buildLayout compares their count with
    * availableSpans to decide when to give up.
    */
   private Set<Float> failedSpans = new HashSet<Float>();

   /**
    * Cards grouped by their span and aspect ratio.
    */
   Table<Float, AspectRatio, List<CardBlock>> itemsBySpanAndRatio;

   /**
    * All available spans for which at least one card could be placed.
    */
   List<Float> availableSpans;

   /**
    * For each span store how many items are left in it.
    */
   Map<Float, Integer> spanCounts;

   /**
    * The count of spans (column count)
    */
   final int columns;

   /**
    * Store a short span history to ensure span can be ditributed across screen.
    */
   List<Float> spanHistory;

   /**
    * Remember last 2 items so each is different from previous one.
    */
   List<AspectRatio> recentRatios;
   List<T> recentCompositions;

   /**
    * This is used when some cards could not be set.
    */
   private List<CardBlock> pendingItems;

   /**
    * Call addCards before hasNext or nextLayout. availableSpans and spanCounts are null until
    * then, and again after reset.
    */
   public SpanLayout(int columns) {
      this.columns = columns;
   }

   /**
    * Add different kind of cards. At least one must be added to build a layout.
    *
    * @param items clock faces to lay out
    * @return true when cards left over from the previous layout were added again
    */
   public boolean addCards(List<WatchFace> items) {
      // Every call starts a fresh grouping, so only cards kept in pendingItems carry over from
      // earlier calls.
      itemsBySpanAndRatio = HashBasedTable.create();
      spanCounts = new HashMap<Float, Integer>(columns);
      boolean needsCompositionReset = false;
      if (pendingItems != null && !pendingItems.isEmpty()) {
         // Cards that could not be placed before are added first.
         for (CardBlock item : pendingItems) {
            AspectRatio kind = item.getKind();
            // A card never asks for more columns than exist. computeSpan then turns that request
            // into a span that fits the row.
            int span = Math.min(kind.getSpan(), columns);
            float block = computeSpan(columns, span);

            List<CardBlock> list = itemsBySpanAndRatio.get(block, kind);
            if (list == null) {
               list = new LinkedList<CardBlock>();
               itemsBySpanAndRatio.put(block, kind, list);
            }

            // Re-added cards get the span computed for the current column count, not the one from
            // their earlier layout.
            item.setSpan(block);
            list.add(item);
         }
         // The caller learns that leftover cards were placed ahead of the new ones.
         needsCompositionReset = true;
         pendingItems.clear();
      }


      for (WatchFace item : items) {
         AspectRatio kind = item.getRatio();
         int span = Math.min(kind.getSpan(), columns);
         float block = computeSpan(columns, span);

         List<CardBlock> list = itemsBySpanAndRatio.get(block, kind);
         if (list == null) {
            list = new LinkedList<CardBlock>();
            itemsBySpanAndRatio.put(block, kind, list);
         }

         list.add(new CardBlock(item, block));
      }

      // Compute all available spans for which at least single card could be set.
      availableSpans = new LinkedList<Float>(itemsBySpanAndRatio.rowKeySet());

      // Compute how many cards there are in every span
      for (Float span : availableSpans) {
         // Sums card counts over all ratios of one span. For example, lists of 3 and 2 cards at
         // span 1 give spanCounts 1 → 5.
         for (List<CardBlock> item : itemsBySpanAndRatio.row(span).values()) {
            Integer cnt = spanCounts.get(span);
            int count;
            if (cnt == null) {
               count = item.size();
            } else {
               count = item.size() + cnt;
            }
            spanCounts.put(span, count);
         }
      }

      // Initialize span helpers
      if (spanHistory == null) {
         // Two placeholders let pickSpan read the last two entries before any row exists. For
         // positive inputs computeSpan never returns 0f.
         spanHistory = new LinkedList<Float>();
         spanHistory.add(0.0f);
         spanHistory.add(0.0f);
      }
      if (recentRatios == null) {
         recentRatios = new LinkedList<AspectRatio>();
         recentRatios.add(null);
         recentRatios.add(null);
      }
      if (recentCompositions == null) {
         // Both nulls are equal, so the first row excludes null, which matches no constant.
         recentCompositions = new LinkedList<T>();
         recentCompositions.add(null);
         recentCompositions.add(null);
      }

      return needsCompositionReset;
   }


   /**
    * Drops all row state, including leftover cards. addCards must run again before the next row.
    */
   public void reset() {
      failedSpans = new HashSet<Float>();
      pendingItems = new LinkedList<CardBlock>();
      availableSpans = null;
      spanCounts = null;
      recentRatios = null;
      spanHistory = null;
      recentCompositions = null;

   }

   /**
    * Get all composition for given span
    *
    * @param span the span
    * @return available composition for given spn
    */
   EnumSet<T> getCompositions(float span) {
      // Spans are compared with exact float equality. A composition's span must therefore equal
      // computeSpan's result exactly, such as 5f / 3f for a span of 2 in five columns.
      EnumSet<T> res = compositionsBySpan.get(span);

      if (res == null) {
         res = EnumSet.noneOf(getCompositionClass());
         for (T composition : getCompositionValues()) {
            if (composition.getSpan() == span) {
               res.add(composition);
            }
         }
         // Every span a card can land on needs at least one composition, otherwise the first row
         // of that span throws here.
         if (res.isEmpty()) {
            throw new IllegalArgumentException("No compositions for given span " + span);
         }
         compositionsBySpan.put(span, res);
      }

      return res;
   }

   /**
    * excludedStart is a span that just failed, or 0f for a fresh row. The pick is moved to the end
    * of availableSpans and appended to the two-entry history.
    */
   float pickSpan(float excludedStart) {
      float pickedSpan = 0.0f;

      // Check if there exist any spans where we can fit cards: the one with the most cards left,
      // other than the excluded one, which is taken only when no other span is left
      int mostCards = Integer.MIN_VALUE;
      for (Map.Entry<Float, Integer> e : spanCounts.entrySet()) {
         if (pickedSpan == 0.0f || pickedSpan == excludedStart || (e.getValue() > mostCards && e.getKey() != excludedStart)) {
            pickedSpan = e.getKey();
            mostCards = e.getValue();
         }
      }

      // Don't choose the span that appear in last 2 spans
      if (spanHistory.get(0).equals(spanHistory.get(1)) && pickedSpan == spanHistory.get(0)) {
         // When the same span was picked twice running, the first available span is tried instead.
         // If that is the pick or the excluded span and more spans remain, the next one is taken
         // and the first goes to the back.
         float selectedSpan = availableSpans.remove(0);
         if ((selectedSpan == pickedSpan || selectedSpan == excludedStart) && availableSpans.size() > 0) {
            pickedSpan = availableSpans.remove(0);
            availableSpans.add(selectedSpan);
         } else {
            pickedSpan = selectedSpan;
         }
      } else {
         // pickedSpan is boxed here, so this removes the value rather than an index.
         availableSpans.remove(pickedSpan);
      }
      // Update the span history
      spanHistory.remove(0);
      spanHistory.add(pickedSpan);
      availableSpans.add(pickedSpan);
      return pickedSpan;
   }

   /**
    * Pick a composition for the given span together with the number of cards it takes from each aspect ratio.
    * Falls back to the default composition with no selection when none fits.
    */
   Pair<T, Set<Pair<AspectRatio, Integer>>> pickComposition(float span) {
      // A composition used for the last two rows is skipped on the first pass. The second pass
      // allows it again, so a repeat happens only when nothing else fits.
      T excludedComposition = null;
      if (recentCompositions.get(0) == recentCompositions.get(1)) {
         excludedComposition = recentCompositions.get(0);
      }
      EnumSet<T> compositions = getCompositions(span);
      final Set<Map.Entry<AspectRatio, List<CardBlock>>> entries = itemsBySpanAndRatio.row(span).entrySet();

      // Try with all compositions
      for (T composition : compositions) {
         if (composition == excludedComposition) {
            // Reject last composition when picked
            continue;
         }
         // The ratio argument is always null here, so selectItems must not rely on it.
         Set<Pair<AspectRatio, Integer>> result = composition.selectItems(entries, null);
         if (result != null) {
            recentCompositions.remove(0);
            recentCompositions.add(composition);
            return new Pair<T, Set<Pair<AspectRatio, Integer>>>(composition, result);
         }
      }
      // Try with all compositions and recent composition
      for (T composition : compositions) {
         Set<Pair<AspectRatio, Integer>> result = composition.selectItems(entries, null);
         if (result != null) {
            recentCompositions.remove(0);
            recentCompositions.add(composition);
            return new Pair<T, Set<Pair<AspectRatio, Integer>>>(composition, result);
         }

      }

      // Use default composition since no other worked
      return new Pair<T, Set<Pair<AspectRatio, Integer>>>(getDefaultComposition(), null);
   }

   @SuppressWarnings("unchecked")
   public Block buildLayout(float excludedSpan) {
      // Pick the span for this row
      final float span = pickSpan(excludedSpan);

      // Then pick up composition for the layout. Some compositions require multiple elements
      Pair<T, Set<Pair<AspectRatio, Integer>>> selectedComposition = pickComposition(span);
      T composition = selectedComposition.first;

      // Now extract the elements according to composition requirements
      List<List<CardBlock>> result = new ArrayList<List<CardBlock>>(columns);

      // Any row using the default composition, whether selected or returned as fallback, is
      // treated as not fitting.
      if (composition == getDefaultComposition()) {
         // Cant fit, try another span
         if (availableSpans.size() <= failedSpans.size()) {
            pendingItems = new LinkedList<CardBlock>();
            for (List<CardBlock> list : itemsBySpanAndRatio.values()) {
               pendingItems.addAll(list);
            }
            failedSpans.clear();
            spanCounts.clear();
            availableSpans.clear();
            result.add(pendingItems);
         } else {
            failedSpans.add(span);
            // Passes the failed span as excludedStart so pickSpan steers away from it.
            return buildLayout(span);
         }
      } else {
         for (Pair<AspectRatio, Integer> p : selectedComposition.second) {
            // Takes the first p.second cards of that ratio. Removing them keeps a card from being
            // placed twice.
            List<CardBlock> items = itemsBySpanAndRatio.get(span, p.first);
            List<CardBlock> grouped = new ArrayList<CardBlock>(p.second);
            for (int i = 0; i < p.second; ++i) {
               grouped.add(items.remove(0));
            }
            result.add(grouped);
         }

         // Reduce the remaining count
         Integer spanCount = spanCounts.get(span) - composition.getItemCount();
         if (spanCount > 0) {
            spanCounts.put(span, spanCount);
         } else {
            spanCounts.remove(span);
            // span is boxed here, so this removes the value rather than an index.
            availableSpans.remove(span);
         }
      }

      // Pick up the layout and convert it to the block so it can be composed into the view hierarchy
      return composition.build(result);
   }

   /**
    * getCompositions keeps these in an EnumSet, which iterates in declaration order, so earlier
    * constants are tried first.
    */
   abstract T[] getCompositionValues();

   /**
    * Caluclate span fo given ratio.
    *
    * @param columns total available span
    * @param span   preferred span
    * @return span available
    */
   private float computeSpan(int columns, int span) {
      // A span of 1, or one that divides the row, is used as is.
      if (span == 1 || columns % span == 0) {
         return span;
      }

      return findSpan(columns, span, 1);
   }

   /**
    * Find span which will keep a ration for an item so asepct ratio is not violated.
    *
    * @param columns total column size available
    * @param span   span to compute
    * @param modulo search for a solution
    * @return span value with fractional part
    */
   private float findSpan(int columns, int span, int modulo) {
      // Tries columns / 1, columns / 2, and so on until the quotient is at most span, and never
      // returns more than span. Five columns, span 2: 5 and 2.5 are too big, so 1.6667. Four
      // columns, span 3: 4 is too big, so 2.
      float c = ((float) (columns)) / modulo;

      if (Float.compare(c, span) > 0) {
         float s = findSpan(columns, span, modulo + 1);
         return Math.min(s, span);
      }
      return c;
   }

   /**
    * Used when nothing else fits and for the row of leftover cards.
    */
   abstract T getDefaultComposition();

   abstract Class<T> getCompositionClass();

   /**
    * @return true when more rows can be built
    */
   public boolean hasNext() {
      // Becomes false after the leftover row clears availableSpans.
      return availableSpans.size() > 0;
   }

   public Block nextLayout() {
      // 0f excludes nothing, since no row has span 0.
      return buildLayout(0f);
   }

   static Block buildGrid(int columns, List<List<CardBlock>> arranged) {
      // Only the first group is laid out. Each card goes to the column with the lowest fill (ties
      // go to the lowest index) and adds 1 / ratio to it. A ratio of 0.5 adds 2.
      float[] fills = new float[columns];
      Map<Integer, List<Block>> columnFills = new HashMap<Integer, List<Block>>();

      float total = 0f;
      for (CardBlock b : arranged.get(0)) {
         total += b.getSpan();
      }

      // When the cards together ask for more than the row has, each is cut to span 1. For example,
      // three span-2 cards total 6, which is more than 4.
      boolean lowerSpan = Float.compare(total, columns) > 0;

      for (CardBlock b : arranged.get(0)) {
         int columnIndex = 0;
         for (int i = 0; i < fills.length; ++i) {
            if (fills[i] < fills[columnIndex]) {
               columnIndex = i;
            }
         }
         List<Block> rowBlocks = columnFills.get(columnIndex);
         if (rowBlocks == null) {
            rowBlocks = new LinkedList<Block>();
            columnFills.put(columnIndex, rowBlocks);
         }
         if (lowerSpan) {
            b.setSpan(1f);
         }
         fills[columnIndex] += 1f / b.getKind().getRatio();
         rowBlocks.add(b);
      }

      // Only columns that received a card become stacks, so fewer cards than columns gives fewer
      // stacks.
      Block[] rows = new Block[columnFills.size()];
      {
         int cnt = 0;
         for (List<Block> p : columnFills.values()) {
            rows[cnt++] = CompositeBlock.createVertical(p.toArray(new Block[p.size()]));
         }
      }


      return CompositeBlock.createHorizontal(columns, rows);
   }

   /**
    * The first count must be positive, and later counts 0 or equal to it. (5, 5) gives 10 and (3)
    * gives 3. No counts, as for the default composition, gives Integer.MAX_VALUE.
    */
   static int sumCounts(int[] sizes) {
      if (sizes.length > 0) {
         int first = sizes[0];
         if (first == 0) {
            throw new IllegalArgumentException("First count must be greater than 0, " + first);
         }
         int r = 0;
         for (int i : sizes) {
            if (i != 0 && i != first) {
               throw new IllegalArgumentException("Count must be zero or equal to the first value, first: "
                                                  + first + " got: " + i);
            }
            r += i;
         }
         return r;
      }

      return Integer.MAX_VALUE;
   }

   /**
    * Takes every card of every ratio in the span. Empty entries throw.
    */
   static Set<Pair<AspectRatio, Integer>> selectAllSpans(Set<Map.Entry<AspectRatio, List<CardBlock>>> entries) {
      if (entries.isEmpty()) {
         throw new RuntimeException("This should not happen");
      }
      Set<Pair<AspectRatio, Integer>> result = new HashSet<Pair<AspectRatio, Integer>>();
      for (Map.Entry<AspectRatio, List<CardBlock>> p : entries) {
         List<CardBlock> list = p.getValue();
         result.add(new Pair<AspectRatio, Integer>(p.getKey(), list.size()));
      }
      return result;
   }

   /**
    * Takes exactly sizes[0] cards from the first ratio, in entry-set order, that holds enough.
    * kind is ignored. Returns null when no ratio has enough.
    */
   static Set<Pair<AspectRatio, Integer>> selectSingleSpan(Set<Map.Entry<AspectRatio, List<CardBlock>>> entries,
                                                           AspectRatio kind, int[] sizes) {
      if (!entries.isEmpty()) {
         for (Map.Entry<AspectRatio, List<CardBlock>> p : entries) {
            List<CardBlock> list = p.getValue();
            if (list.size() >= sizes[0]) {
               Set<Pair<AspectRatio, Integer>> set = new HashSet<Pair<AspectRatio, Integer>>();
               set.add(new Pair<AspectRatio, Integer>(p.getKey(), sizes[0]));
               return set;
            }
         }
      }
      return null;
   }

   /**
    * Needs two ratios: the first with at least expectedCounts[0] cards, then a later one with at
    * least expectedCounts[1]. Ratios seen before the first match cannot be the second. With counts
    * 4 and 4 and lists of 3, 4 and 5, the last two are used.
    */
   static Set<Pair<AspectRatio, Integer>> selectMixedSpan(Set<Map.Entry<AspectRatio, List<CardBlock>>> entries,
                                                          AspectRatio kind, int[] expectedCounts) {
      if (entries.size() < 2) {
         return null;
      }
      // Two entries with enough cards are needed.
      Pair<AspectRatio, Integer> p0 = null;
      Set<Pair<AspectRatio, Integer>> set = null;
      for (Map.Entry<AspectRatio, List<CardBlock>> e : entries) {
         List<CardBlock> list = e.getValue();

         if (p0 == null) {
            // first element matching count
            if (list.size() >= expectedCounts[0]) {
               p0 = new Pair<AspectRatio, Integer>(e.getKey(), expectedCounts[0]);
               set = new HashSet<Pair<AspectRatio, Integer>>();
               set.add(p0);
            }

            continue;
         }

         // second element
         if (list.size() >= expectedCounts[1]) {
            set.add(new Pair<AspectRatio, Integer>(e.getKey(), expectedCounts[1]));
            return set;
         }
      }
      return null;
   }

}
