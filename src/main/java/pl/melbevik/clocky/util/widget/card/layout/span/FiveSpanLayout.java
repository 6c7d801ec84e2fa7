/*
 * SpanLayout for five columns. It draws arrangements from FiveSpanComposition and falls back to
 * RANDOM, which grids all remaining cards of a span.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

public class FiveSpanLayout extends SpanLayout<FiveSpanComposition> {

   public FiveSpanLayout() {
      super(5);
   }

   @Override
   FiveSpanComposition[] getCompositionValues() {
      return FiveSpanComposition.values();
   }

   @Override
   Class<FiveSpanComposition> getCompositionClass() {
      return FiveSpanComposition.class;
   }

   @Override
   FiveSpanComposition getDefaultComposition() {
      return FiveSpanComposition.RANDOM;
   }
}
