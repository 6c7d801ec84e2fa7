/*
 * Nests child blocks in a LinearLayout laid out as a row or a column, dividing the row's weight
 * evenly among the children and capping each at its own span.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;

import pl.melbevik.clocky.util.CardBinder;

public class CompositeBlock implements Block {

   public static Block createHorizontal(float span, Block... blocks) {
      return new CompositeBlock(LinearLayout.HORIZONTAL, span, blocks);
   }

   public static Block createVertical(Block... blocks) {
      return new CompositeBlock(LinearLayout.VERTICAL, 0f, blocks);
   }

   private final Block[] children;

   private final int mOrientation;

   private final float span;

   /**
    * Rejects an empty child list. A column requires every child to share the first child's span
    * and adopts that span. A row requires positive child spans and keeps the given span as its
    * weight sum.
    */
   private CompositeBlock(int orientation, float span, Block... blocks) {
       Preconditions.checkArgument(blocks.length > 0, "Meta data must not be empty");
      for (Block b : blocks) {
         if (orientation == LinearLayout.VERTICAL) {
             Preconditions.checkArgument(b.getSpan() == blocks[0].getSpan(),
                            "Column span doesn't match, %s and %s", blocks[0].getSpan(), b.getSpan());
         } else {
             Preconditions.checkArgument(b.getSpan() > 0, "Column span must be greater than 0, %s", b.getSpan());
         }
      }

      this.children = blocks;
      this.mOrientation = orientation;
      this.span = (orientation == LinearLayout.VERTICAL) ? blocks[0].getSpan() : span;
   }

   @Override
   public View inflate(LayoutInflater inflater, ViewGroup parent, float span) {
      LinearLayout ll = new LinearLayout(parent.getContext());
      ll.setOrientation(mOrientation);
      // A column gets weight sum 0, so each child in it gets weight 0 below.
      float sum = (mOrientation == LinearLayout.HORIZONTAL) ? this.span : 0f;
      ll.setWeightSum(sum);

      for (Block c : children) {
         View v = c.inflate(inflater, ll, span);

         // Example: a row of span 5 with three children gives 5/3 ≈ 1.67 per child, and a child of
         // span 1 is capped to weight 1.
         float rowSpan = sum / children.length;
         rowSpan = Math.min(rowSpan, c.getSpan());

         CardBinder.setWeight(v, rowSpan);
         ll.addView(v);
      }

      return ll;
   }

   @Override
   public float getSpan() {
      return span;
   }

   @Override
   public String toString() {
      return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE, true, CompositeBlock.class);
   }
}
