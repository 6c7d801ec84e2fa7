/*
 * Cancel listener for the Play services error dialog: cancelling goes through the activity's
 * static dispatch to the private handler, which finishes the activity.
 */
package pl.melbevik.clocky.activity.main;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final MainActivity activity;

    private DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(MainActivity activity) {
        return new DialogCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MainActivity.dispatchDialogCancel(activity, dialog);
    }

}
