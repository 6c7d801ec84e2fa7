/*
 * Wraps a click listener so that each click is handed, with its view, to
 * ColorSelectStateView.dispatchClick instead of calling the listener directly.
 */
package pl.prisafen.lib.widget;

import android.view.View;

final class ClickListenerWrapper implements View.OnClickListener {

    private final View.OnClickListener listener;

    private ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static View.OnClickListener wrap(View.OnClickListener listener) {
        return new ClickListenerWrapper(listener);
    }

    @Override
    public void onClick(View view) {
        ColorSelectStateView.dispatchClick(listener, view);
    }

}
