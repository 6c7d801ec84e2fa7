package pl.melbevik.clocky.activity.base;

import dagger.a.c_2;
import dagger.a.j;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.preference.StringPreference;

/**
 * A {@code ClockyBaseActivity$$InjectAdapter} is a Dagger {@code c_2} that knows how to inject
 * the dependencies of {@link ClockyBaseActivity ClockyBaseActivity}.
 */
public final class ClockyBaseActivity$$InjectAdapter extends c_2<ClockyBaseActivity>
    implements dagger.a_2<ClockyBaseActivity> {
  /**
   * One binding per injected field of ClockyBaseActivity, plus one for the superclass members, all
   * filled in by a().
   */
  private c_2<Storage> storageAdapter;
  private c_2<StringPreference> userEmailPreferenceAdapter;
  private c_2<BaseToolbarActivity> baseToolbarActivityAdapter;

  public ClockyBaseActivity$$InjectAdapter() {
    // Uses the same "members/" key form that this package uses when looking up a superclass
    // adapter.
    super(null, "members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", false, ClockyBaseActivity.class);
  }

  @Override
  public void a(j j1) {
    storageAdapter = (c_2<Storage>) j1.a("pl.melbevik.clocky.db.Storage", ClockyBaseActivity.class, getClass().getClassLoader());
    // The key carries the UserEmailPreference qualifier, matching the annotation on the field. A
    // plain StringPreference key would request a different binding.
    userEmailPreferenceAdapter = (c_2<StringPreference>) j1.a("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", ClockyBaseActivity.class, getClass().getClassLoader());
    // Superclass members are resolved under their own "members/" key, so BaseToolbarActivity's
    // fields are filled in too.
    baseToolbarActivityAdapter = (c_2<BaseToolbarActivity>) j1.a("members/pl.prisafen.lib.activity.base.BaseToolbarActivity", ClockyBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void aD(ClockyBaseActivity object) {
    // Own fields are set first, then the object goes to the superclass adapter.
    object.storage = storageAdapter.get();
    object.userEmailPreference = userEmailPreferenceAdapter.get();
    baseToolbarActivityAdapter.aD(object);
  }
}
