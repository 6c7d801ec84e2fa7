/*
 * ProgressBar whose start() switches to indeterminate mode and shows the bar; the two-argument
 * constructor lets it be inflated from XML.
 */
package pl.melbevik.clocky.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinner shown while a list waits for more items.
 */
public class IndeterminateProgressBar extends ProgressBar {

    public IndeterminateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }
}
