package pl.melbevik.clocky.activity.profile;

import android.view.View;

/**
 * Click handler for the watch faces header; opens the user's watch faces.
 */
class ProfileActivity$$ViewInjector$2 extends butterknife.internal.DebouncingOnClickListener {
    final ProfileActivity target;
    final ProfileActivity$$ViewInjector injector;

    ProfileActivity$$ViewInjector$2(ProfileActivity$$ViewInjector injector, ProfileActivity target) {
        super();
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openMyWatchFaces();
    }
}
