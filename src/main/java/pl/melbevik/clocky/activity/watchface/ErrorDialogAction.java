/*
 * The activity and the Action are fixed at construction, so every error this instance receives
 * reaches handleLoadError with that same action. A non-Throwable item throws ClassCastException.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.prisafen.lib.j.callback.Action;

/**
 * Error callback that passes the Throwable, together with the action given at
 * creation, to WatchFaceActivity.handleLoadError.
 */
final class ErrorDialogAction implements rx.functions.Action1 {

    private final WatchFaceActivity activity;
    private final Action action;

    private ErrorDialogAction(final WatchFaceActivity activity, final Action action) {
        this.activity = activity;
        this.action = action;
    }

    public static rx.functions.Action1 create(final WatchFaceActivity activity, final Action action) {
        return new ErrorDialogAction(activity, action);
    }

    @Override
    public void call(final Object object) {
        this.activity.handleLoadError(this.action, (Throwable) object);
    }

}
