/*
 * Rx callback that casts each item to DownloadProgress and hands it to
 * WatchFaceActivity.updateDownloadProgress. It passes the ProgressViewHolder fixed at creation, so
 * one instance always updates the same views.
 */
package pl.melbevik.clocky.activity.watchface;

final class ProgressUpdateAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final ProgressViewHolder holder;

    private ProgressUpdateAction(final WatchFaceActivity activity, final ProgressViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final ProgressViewHolder holder) {
        return new ProgressUpdateAction(activity, holder);
    }

    @Override
    public void call(final Object object) {
        this.activity.updateDownloadProgress(this.holder, (DownloadProgress) object);
    }

}
