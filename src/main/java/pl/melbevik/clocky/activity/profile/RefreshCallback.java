/*
 * Connectivity callback that the activity's no-internet handler gives to ConnectivityReceiver;
 * when a connection appears, it calls refreshIfStale, so refresh runs again only if the stored
 * profile timestamp is old enough.
 */
package pl.melbevik.clocky.activity.profile;

import pl.prisafen.lib.connectivity.ConnectedListener;

final class RefreshCallback implements ConnectedListener {
    private final ProfileActivity profileActivity;

    private RefreshCallback(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static ConnectedListener create(ProfileActivity profileActivity) {
        return new RefreshCallback(profileActivity);
    }

    @Override
    public void onConnected() {
        profileActivity.refreshIfStale();
    }
}
