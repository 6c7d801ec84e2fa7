package pl.melbevik.clocky.activity.profile;

import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.util.ChangeBroker;

/**
 * Dagger binding that creates {@code ProfileActivity} instances and injects their members.
 */
public final class ProfileActivity$$InjectAdapter extends dagger.a.c_2<ProfileActivity>
    implements b.a.b_2<ProfileActivity>, dagger.a_2<ProfileActivity> {
  private dagger.a.c_2<ChangeBroker> changeBrokerBinding;
  private dagger.a.c_2<NavigationDrawerActivity> navigationInjector;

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
  public void a(dagger.a.j linker) {
    // Resolves ChangeBroker and the superclass members injector; must run before get or aD.
    changeBrokerBinding = (dagger.a.c_2<ChangeBroker>) linker.a("pl.melbevik.clocky.util.ChangeBroker", ProfileActivity.class, getClass().getClassLoader());
    navigationInjector = (dagger.a.c_2<NavigationDrawerActivity>) linker.a("members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", ProfileActivity.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Creates a {@code ProfileActivity} and injects its members.
   */
  @Override
  public ProfileActivity get() {
    ProfileActivity result = new ProfileActivity();
    aD(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance and of its superclasses.
   */
  @Override
  public void aD(ProfileActivity object) {
    // Fills this class's field, then delegates so every injected field up the hierarchy is set.
    object.changeBroker = changeBrokerBinding.get();
    navigationInjector.aD(object);
  }

}
