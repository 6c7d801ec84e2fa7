/*
 * Static Android helpers: one restarts the app at the intro screen in a fresh task, and the other
 * checks whether the front task's root activity comes from the SAMSUNG_WMS_PACKAGE package.
 */
package pl.melbevik.clocky.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityHelper {

    /**
     * The Gear Fit Manager, which opens this app inside its own task.
     */
    private static final String SAMSUNG_WMS_PACKAGE = "com.samsung.android.wms";

    private ActivityHelper() {
    }

    /**
     * Starts the sign-in screen as a new task in place of every screen open now. The caller
     * finishes itself.
     */
    public static void restartToIntro(Activity activity) {
        // The target is named by a string, not a class literal, so the compiler does not catch a
        // renamed or moved IntroActivity. CLEAR_TASK with NEW_TASK empties the task before the
        // intro starts.
        Intent intent = new Intent()
                .setClassName(activity, "pl.melbevik.clocky.activity.intro.IntroActivity")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * True when the current task was started by the Gear Fit Manager, i.e. its root activity is
     * one of the manager's.
     */
    public static boolean isSamsungWmsTask(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested; an empty list yields false instead of reading
        // index 0.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        return !tasks.isEmpty() && SAMSUNG_WMS_PACKAGE.equals(tasks.get(0).baseActivity.getPackageName());
    }
}
