/*
 * Singleton page listener that ignores every offset; EndlessScrollListener uses it as the default
 * so its listeners are never null.
 */
package pl.melbevik.clocky.activity.category;

final class NoOpPageListener implements OnPageLoadListener {

    private static final NoOpPageListener instance = new NoOpPageListener();

    private NoOpPageListener() {}

    @Override public void onPageLoad(int offset) {
        EndlessScrollListener.noOp(offset);
    }

    public static OnPageLoadListener getInstance() {
        return instance;
    }
}
