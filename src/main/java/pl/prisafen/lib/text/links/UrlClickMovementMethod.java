/*
 * Maps the point where a touch lifts to a character offset in the TextView's layout and hands
 * every URLSpan at that offset to the listener. Every event, matched or not, then goes on to
 * LinkMovementMethod.
 */
package pl.prisafen.lib.text.links;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod, ktory po puszczeniu palca przekazuje adres kazdego dotknietego {@link URLSpan} do listenera.
 */
public class UrlClickMovementMethod extends LinkMovementMethod {

    public static UrlClickMovementMethod create(UrlClickListener listener) {
        return new UrlClickMovementMethod(listener);
    }

    private final UrlClickListener listener;

    private UrlClickMovementMethod(UrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Padding is removed and scroll is added so the point is in layout coordinates.
            // Example: a touch at x 120 with 16 px total left padding and scrollX 40 becomes 144.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Overlapping spans at the same offset each produce one call; no span means no call.
            final URLSpan[] spans = buffer.getSpans(off, off, URLSpan.class);
            for (URLSpan span : spans) {
                listener.onUrlClick(span.getURL());
            }
        }

        // super still receives every event, so LinkMovementMethod's own handling of the span
        // follows the listener call.
        return super.onTouchEvent(widget, buffer, event);
    }
}
