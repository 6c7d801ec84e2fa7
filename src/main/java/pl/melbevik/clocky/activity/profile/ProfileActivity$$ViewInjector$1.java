package pl.melbevik.clocky.activity.profile;

import android.view.View;

/**
 * Click handler for the balance header; opens the balance screen.
 */
class ProfileActivity$$ViewInjector$1 extends butterknife.internal.DebouncingOnClickListener {
    final ProfileActivity target;
    final ProfileActivity$$ViewInjector injector;

    ProfileActivity$$ViewInjector$1(ProfileActivity$$ViewInjector injector, ProfileActivity target) {
        super();
        this.injector = injector;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openBalance();
    }
}
