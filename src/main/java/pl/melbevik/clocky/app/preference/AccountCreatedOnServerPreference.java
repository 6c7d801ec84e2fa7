package pl.melbevik.clocky.app.preference;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the preference that tells whether the account was created on the server.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountCreatedOnServerPreference {
}
