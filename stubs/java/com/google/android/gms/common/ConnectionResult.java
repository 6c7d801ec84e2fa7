package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult: the status
 * codes the GooglePlayServicesUtil stand-in reports.
 */
public final class ConnectionResult {
    /**
     * Only two of the library's many status codes exist here.
     */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
