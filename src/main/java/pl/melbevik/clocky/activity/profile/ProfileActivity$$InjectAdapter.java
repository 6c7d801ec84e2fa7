package pl.melbevik.clocky.activity.profile;

import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.util.ChangeBroker;

/**
 * Dagger binding that creates {@code ProfileActivity} instances and injects their members.
 */
public final class ProfileActivity$$InjectAdapter extends dagger.internal.Binding<ProfileActivity>
    implements javax.inject.Provider<ProfileActivity>, dagger.MembersInjector<ProfileActivity> {
  private dagger.internal.Binding<ChangeBroker> changeBrokerBinding;
  private dagger.internal.Binding<NavigationDrawerActivity> navigationInjector;

  /**
   * Keys are the class name and its members-injection key.
   */
  public ProfileActivity$$InjectAdapter() {
    super("pl.melbevik.clocky.activity.profile.ProfileActivity", "members/pl.melbevik.clocky.activity.profile.ProfileActivity", false, ProfileActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(dagger.internal.Linker linker) {
    // Resolves ChangeBroker and the superclass members injector; must run before get or injectMembers.
    changeBrokerBinding = (dagger.internal.Binding<ChangeBroker>) linker.requestBinding("pl.melbevik.clocky.util.ChangeBroker", ProfileActivity.class, getClass().getClassLoader());
    navigationInjector = (dagger.internal.Binding<NavigationDrawerActivity>) linker.requestBinding("members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", ProfileActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Creates a {@code ProfileActivity} and injects its members.
   */
  @Override
  public ProfileActivity get() {
    ProfileActivity result = new ProfileActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance and of its superclasses.
   */
  @Override
  public void injectMembers(ProfileActivity object) {
    // Fills this class's field, then delegates so every injected field up the hierarchy is set.
    object.changeBroker = changeBrokerBinding.get();
    navigationInjector.injectMembers(object);
  }

}
