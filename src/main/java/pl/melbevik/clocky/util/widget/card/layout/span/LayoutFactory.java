package pl.melbevik.clocky.util.widget.card.layout.span;

/**
 * Create layout component depending on how many span components does referenced
 * layout supports.
 * <p/>
 * The same instance can be used to created blocks in iterative way.
 * 
 */
public enum LayoutFactory {
   /**
    * No constants; the enum only holds the factory method.
    */
   ;

   /**
    * Only 2 to 5 columns are supported. Any other count throws IllegalArgumentException with the
    * count as its message.
    */
   public static SpanLayout create(int columnsCount) {
      switch (columnsCount) {
         case 2:
            return new TwoSpanLayout();
         case 3:
            return new ThreeSpanLayout();
         case 4:
            return new FourSpanLayout();
         case 5:
            return new FiveSpanLayout();
      }
      throw new IllegalArgumentException(String.valueOf(columnsCount));
   }

}
