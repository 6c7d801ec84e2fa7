/*
 * Adapts one MainFragment to GoogleApiClient.OnConnectionFailedListener: each failure's
 * ConnectionResult is passed unchanged to the fragment's onConnectionFailed. The private
 * constructor leaves create as the only factory, and the listener keeps a strong reference to the
 * fragment.
 */
package pl.melbevik.clocky.activity.settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection-failure listener registered by signOut. It routes failures to the fragment's failure
 * dialog.
 */
final class SignOutFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    private final SettingsActivity.MainFragment fragment;

    private SignOutFailedListener(SettingsActivity.MainFragment fragment) {
        this.fragment = fragment;
    }

    public static GoogleApiClient.OnConnectionFailedListener create(SettingsActivity.MainFragment fragment) {
        return new SignOutFailedListener(fragment);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.fragment.onConnectionFailed(result);
    }
}
