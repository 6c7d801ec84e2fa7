package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Google Play services' com.google.android.gms.auth.UserRecoverableAuthException:
 * a failed token request the user can resolve through the intent it carries.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
