/*
 * Runs just before a notification card is shown and empties the fragment's footer container, so
 * the card replaces any progress bar or earlier card.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.util.widget.card.notif.PreShowListener;

final class ClearCardListener implements PreShowListener {

    private final WatchFaceCategoryFragment fragment;

    private ClearCardListener(WatchFaceCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static PreShowListener create(WatchFaceCategoryFragment fragment) {
        return new ClearCardListener(fragment);
    }

    @Override public void onPreShow() {
        fragment.clearFooters();
    }
}
