package pl.melbevik.clocky.app.preference;

import b.a.c_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the preference that tells whether the account was created on the server.
 */
@c_2
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountCreatedOnServerPreference {
}
