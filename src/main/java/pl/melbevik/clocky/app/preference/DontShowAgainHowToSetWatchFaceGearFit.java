package pl.melbevik.clocky.app.preference;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the preference that tells whether the instructions on how to set a watch face on Gear Fit should not be shown again.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DontShowAgainHowToSetWatchFaceGearFit {
}
