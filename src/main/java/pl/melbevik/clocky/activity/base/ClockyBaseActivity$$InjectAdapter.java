package pl.melbevik.clocky.activity.base;

import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.preference.StringPreference;

/**
 * A {@code ClockyBaseActivity$$InjectAdapter} is a Dagger {@code Binding} that knows how to inject
 * the dependencies of {@link ClockyBaseActivity ClockyBaseActivity}.
 */
public final class ClockyBaseActivity$$InjectAdapter extends Binding<ClockyBaseActivity>
    implements dagger.MembersInjector<ClockyBaseActivity> {
  /**
   * One binding per injected field of ClockyBaseActivity, plus one for the superclass members, all
   * filled in by attach().
   */
  private Binding<Storage> storageAdapter;
  private Binding<StringPreference> userEmailPreferenceAdapter;
  private Binding<BaseToolbarActivity> baseToolbarActivityAdapter;

  public ClockyBaseActivity$$InjectAdapter() {
    // Uses the same "members/" key form that this package uses when looking up a superclass
    // adapter.
    super(null, "members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", false, ClockyBaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    storageAdapter = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", ClockyBaseActivity.class, getClass().getClassLoader());
    // The key carries the UserEmailPreference qualifier, matching the annotation on the field. A
    // plain StringPreference key would request a different binding.
    userEmailPreferenceAdapter = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", ClockyBaseActivity.class, getClass().getClassLoader());
    // Superclass members are resolved under their own "members/" key, so BaseToolbarActivity's
    // fields are filled in too.
    baseToolbarActivityAdapter = (Binding<BaseToolbarActivity>) linker.requestBinding("members/pl.prisafen.lib.activity.base.BaseToolbarActivity", ClockyBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(ClockyBaseActivity object) {
    // Own fields are set first, then the object goes to the superclass adapter.
    object.storage = storageAdapter.get();
    object.userEmailPreference = userEmailPreferenceAdapter.get();
    baseToolbarActivityAdapter.injectMembers(object);
  }
}
