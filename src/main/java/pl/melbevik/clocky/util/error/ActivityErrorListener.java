/*
 * Error listener bound to one activity: a cancelled OAuth permission is logged by the parent
 * class, then the app restarts at the intro and this activity finishes, reported as handled.
 */
package pl.melbevik.clocky.util.error;

import android.app.Activity;

import pl.melbevik.clocky.util.ActivityHelper;

public class ActivityErrorListener extends DefaultErrorListener {
    private final Activity mActivity;

    public ActivityErrorListener(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onOAuthPermissionCancelled() {
        super.onOAuthPermissionCancelled();

        ActivityHelper.restartToIntro(mActivity);
        mActivity.finish();

        // handled
        return true;
    }
}
