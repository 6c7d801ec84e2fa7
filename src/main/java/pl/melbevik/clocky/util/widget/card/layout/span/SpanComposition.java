/*
 * Contract for one row arrangement: its span, the number of cards it consumes, which ratios and
 * counts it takes (null if none fit), and the Block it builds.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.melbevik.clocky.display.AspectRatio;

public interface SpanComposition {

   float getSpan();

   int getItemCount();

   Block build(List<List<CardBlock>> items);

   Set<Pair<AspectRatio, Integer>> selectItems(Set<Map.Entry<AspectRatio, List<CardBlock>>> item,
                                               AspectRatio ratio);

}
