/*
 * Deferred task that EndlessScrollListener posts from onScroll; when run, it asks the listener to
 * request a page from its current top offset.
 */
package pl.melbevik.clocky.activity.category;

final class LoadTopRunnable implements Runnable {

    private final EndlessScrollListener listener;

    private LoadTopRunnable(EndlessScrollListener listener) {
        this.listener = listener;
    }

    public static Runnable create(EndlessScrollListener listener) {
        return new LoadTopRunnable(listener);
    }

    @Override public void run() {
        listener.loadTop();
    }
}
