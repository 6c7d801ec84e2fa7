package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Google Play services' com.google.android.gms.auth.GoogleAuthUtil, as
 * GoogleAccountCredential (google-api-client-android) calls it. A token is
 * "stub-token:&lt;account name&gt;" for a com.google account on the device; the backend stand-in
 * reads the caller from it.
 */
public final class GoogleAuthUtil {
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    private static final String TOKEN_PREFIX = "stub-token:";

    private GoogleAuthUtil() {
    }

    /**
     * Unlike Play services, no server is asked and IOException is never thrown; the scope is
     * ignored and the token comes from the name.
     */
    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                return TOKEN_PREFIX + account.name;
            }
        }
        throw new GoogleAuthException("No " + GOOGLE_ACCOUNT_TYPE + " account " + accountName + " on the device");
    }

    /**
     * Tokens are made from the account name and nothing keeps them, so there is nothing to drop.
     */
    public static void invalidateToken(Context context, String token) {
    }
}
