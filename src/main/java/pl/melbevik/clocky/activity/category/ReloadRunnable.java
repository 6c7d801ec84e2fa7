/*
 * Posted with a delay when a bottom load leaves the adapter empty; running it shows the fragment's
 * no-watch-faces card in the footer.
 */
package pl.melbevik.clocky.activity.category;

final class ReloadRunnable implements Runnable {

    private final WatchFaceCategoryFragment fragment;

    private ReloadRunnable(WatchFaceCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(WatchFaceCategoryFragment fragment) {
        return new ReloadRunnable(fragment);
    }

    @Override public void run() {
        fragment.showNoWatchFacesCard();
    }
}
