package pl.melbevik.clocky.app.preference;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the user's email preference.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserEmailPreference {
}
