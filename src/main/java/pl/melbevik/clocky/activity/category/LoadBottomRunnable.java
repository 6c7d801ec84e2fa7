/*
 * Deferred task that EndlessScrollListener posts from onScroll; when run, it asks the listener to
 * request a page from its current bottom offset.
 */
package pl.melbevik.clocky.activity.category;

final class LoadBottomRunnable implements Runnable {

    private final EndlessScrollListener listener;

    private LoadBottomRunnable(EndlessScrollListener listener) {
        this.listener = listener;
    }

    public static Runnable create(EndlessScrollListener listener) {
        return new LoadBottomRunnable(listener);
    }

    @Override public void run() {
        listener.loadBottom();
    }
}
