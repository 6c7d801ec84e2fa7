package pl.melbevik.clocky.activity.watchface;

import pl.prisafen.lib.j.callback.Action;

/**
 * Error callback that passes the Throwable, together with the progress dialog action given at
 * creation, to WatchFaceActivity.handleLoadError.
 */
final class ErrorDialogAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final Action progressDialog;

    private ErrorDialogAction(final WatchFaceActivity activity, final Action progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final Action progressDialog) {
        return new ErrorDialogAction(activity, progressDialog);
    }

    @Override
    public void call(final Object object) {
        this.activity.handleLoadError(this.progressDialog, (Throwable) object);
    }

}
