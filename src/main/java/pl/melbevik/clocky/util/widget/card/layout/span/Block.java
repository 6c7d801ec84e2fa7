/*
 * Contract for a layout piece that reports its column span and inflates its own view.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Block {

   float getSpan();

   View inflate(LayoutInflater inflater, ViewGroup parent, float span);
}
