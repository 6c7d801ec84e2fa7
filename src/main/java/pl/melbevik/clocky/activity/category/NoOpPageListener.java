package pl.melbevik.clocky.activity.category;

/**
 * Shared default page listener, so callers never need null checks.
 */
final class NoOpPageListener implements OnPageLoadListener {

    private static final NoOpPageListener instance = new NoOpPageListener();

    private NoOpPageListener() {}

    @Override public void onPageLoad(int pageNumber) {
        EndlessScrollListener.noOp(pageNumber);
    }

    public static OnPageLoadListener getInstance() {
        return instance;
    }
}
