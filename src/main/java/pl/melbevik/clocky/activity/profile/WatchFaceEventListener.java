/*
 * Action subscribed to the ChangeBroker in ProfileActivity.onResume; it passes each WatchFaceEvent
 * to handleWatchFaceEvent, which updates or removes the matching card and throws for any other
 * event type.
 */
package pl.melbevik.clocky.activity.profile;

import rx.functions.Action1;
import pl.melbevik.clocky.util.WatchFaceEvent;

final class WatchFaceEventListener implements Action1 {
    private final ProfileActivity profileActivity;

    private WatchFaceEventListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    public static Action1 create(ProfileActivity profileActivity) {
        return new WatchFaceEventListener(profileActivity);
    }

    @Override
    public void call(Object value) {
        profileActivity.handleWatchFaceEvent((WatchFaceEvent) value);
    }
}
