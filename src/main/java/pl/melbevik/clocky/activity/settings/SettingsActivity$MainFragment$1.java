package pl.melbevik.clocky.activity.settings;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import app.log.LogRouter;

/**
 * Callbacks for a connect() that signOut starts when the client is not yet connected.
 */
class SettingsActivity$MainFragment$1 implements GoogleApiClient.ConnectionCallbacks {
    final SettingsActivity$MainFragment fragment;

    SettingsActivity$MainFragment$1(SettingsActivity$MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Same three steps in the same order as signOut's connected branch. Account data is
        // cleared before the client is disconnected.
        this.fragment.clearAccountData();
        this.fragment.revokeAccess();
        this.fragment.openMainActivity();
    }

    @Override
    public void onConnectionSuspended(int i) {
        LogRouter.error("[MainFragment] onConnectionSuspended - check when it may happen", i);
        // A suspended connection is treated like a failed sign-out.
        this.fragment.showConnectionFailedDialog();
    }
}
