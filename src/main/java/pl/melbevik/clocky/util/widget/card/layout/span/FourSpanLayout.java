/*
 * SpanLayout for four columns. It draws arrangements from FourSpanComposition and falls back to
 * RANDOM, which grids all remaining cards of a span.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

public class FourSpanLayout extends SpanLayout<FourSpanComposition> {
   public FourSpanLayout() {
      super(4);
   }

   @Override
   FourSpanComposition[] getCompositionValues() {
      return FourSpanComposition.values();
   }

   @Override
   Class<FourSpanComposition> getCompositionClass() {
      return FourSpanComposition.class;
   }

   @Override
   FourSpanComposition getDefaultComposition() {
      return FourSpanComposition.RANDOM;
   }

}
