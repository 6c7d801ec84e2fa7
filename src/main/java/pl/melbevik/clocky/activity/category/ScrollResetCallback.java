/*
 * Links a RetryTimeout to a ScrollLoadListener. When the timeout fires, it releases the listener's
 * loading lock so the next scroll can start another bottom load.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.util.RetryCallback;

final class ScrollResetCallback implements RetryCallback {

    private final ScrollLoadListener scrollLoader;

    private ScrollResetCallback(ScrollLoadListener scrollLoader) {
        this.scrollLoader = scrollLoader;
    }

    public static RetryCallback create(ScrollLoadListener listener) {
        return new ScrollResetCallback(listener);
    }

    @Override public void onRetry() {
        scrollLoader.resetLoading();
    }
}
