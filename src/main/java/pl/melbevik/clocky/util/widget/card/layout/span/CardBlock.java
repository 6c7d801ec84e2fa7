/*
 * Wraps one watch face with the column span it occupies, inflating the card layout of the face's
 * type and binding the face data into it.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.AspectRatio;
import pl.melbevik.clocky.util.CardBinder;
import pl.melbevik.clocky.util.CardClickListener;

/**
 * Holds the meta data of the watchFace item.
 */
public final class CardBlock implements Block {

   private final WatchFace data;

   /**
    * Not final because SpanLayout rewrites it through setSpan, both when re-queuing pending cards
    * and when buildGrid shrinks spans to 1.
    */
   private float span;

   public CardBlock(WatchFace data, float span) {
      this.data = data;
      this.span = span;
   }

   @Override
   public View inflate(LayoutInflater inflater, ViewGroup parent, float span) {
      // The span argument is unused. Parent only supplies layout params and the context for the
      // click listener, and the caller adds the returned view.
      View view = inflater.inflate(data.getType().getCardLayout(), parent, false);

      CardBinder.bind(view, data, new CardClickListener(parent.getContext()), 0f);

      return view;
   }

   public AspectRatio getKind() {
      return data.getRatio();
   }

   @Override
   public float getSpan() {
      return span;
   }

   public void setSpan(float span) {
      // Caps the span at the ratio's own span, e.g. setSpan(3f) with a ratio span of 2 gives 2f.
      this.span = Math.min(span, data.getRatio().getSpan());
   }

   @Override
   public String toString() {
      return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE, true, CardBlock.class);
   }
}
