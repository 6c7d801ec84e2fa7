/*
 * Callbacks SetGearFitWatchFaceDialog calls on its hosting activity for OK or cancel.
 */
package pl.melbevik.clocky.dialog;

public interface GearFitListener {

    void onGearFitConfirmed();

    void onGearFitCancelled();
}
