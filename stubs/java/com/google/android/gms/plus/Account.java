package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' com.google.android.gms.plus.Account (Plus.AccountApi).
 */
public interface Account {
    void clearDefaultAccount(GoogleApiClient googleApiClient);
}
