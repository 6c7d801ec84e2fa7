package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient. Play
 * services are always there, so connect() succeeds at once and calls the registered callbacks.
 */
public class GoogleApiClient {
    private static final String TAG = "GoogleApiClient";

    private final List<Object> apisAndScopes;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private boolean connected;

    GoogleApiClient(List<Object> apisAndScopes) {
        this.apisAndScopes = apisAndScopes;
    }

    public void connect() {
        connected = true;
        Log.d(TAG, "connected " + apisAndScopes);
        for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            // Called synchronously inside connect() with a null hint; Play services reports the
            // connection later, not during the call.
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** A listener already registered is not added again. */
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        // Registering after connect() does not call onConnected, unlike Play services, which calls
        // it at once for a connected client.
        if (!connectionCallbacks.contains(callbacks)) {
            connectionCallbacks.add(callbacks);
        }
    }

    /**
     * Connecting never fails here, so the listener is never called.
     */
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public static final class Builder {
        private final List<Object> apisAndScopes = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            apisAndScopes.add(api);
            return this;
        }

        public Builder addScope(Scope scope) {
            apisAndScopes.add(scope);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(apisAndScopes);
        }
    }
}
