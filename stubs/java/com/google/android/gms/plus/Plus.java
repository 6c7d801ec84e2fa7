package com.google.android.gms.plus;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Google Play services' com.google.android.gms.plus.Plus: the API and scope the app
 * builds its GoogleApiClient with, and AccountApi for sign-out.
 */
public final class Plus {
    public static final Api API = new Api("Plus.API");
    public static final Scope SCOPE_PLUS_PROFILE = new Scope("profile");

    /**
     * The stand-ins keep no default account (the app keeps its own), so clearing it only logs.
     */
    public static final Account AccountApi = new Account() {
        @Override
        public void clearDefaultAccount(GoogleApiClient googleApiClient) {
            Log.d("Plus", "clearDefaultAccount, connected: " + googleApiClient.isConnected());
        }
    };

    private Plus() {
    }
}
