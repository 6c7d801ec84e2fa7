/*
 * Callback for the activity, receiving a dialog's action id and its fragment tag.
 */
package pl.prisafen.lib.dialog;

public interface DialogListener {
    void onAction(int id, String tag);
}
