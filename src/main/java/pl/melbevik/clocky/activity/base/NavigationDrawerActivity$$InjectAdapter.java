package pl.melbevik.clocky.activity.base;

import dagger.a.c_2;
import dagger.a.j;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity;
import pl.prisafen.lib.preference.StringPreference;

/**
 * A {@code NavigationDrawerActivity$$InjectAdapter} is a Dagger {@code c_2} that knows how to inject
 * the dependencies of {@link NavigationDrawerActivity NavigationDrawerActivity}.
 */
public final class NavigationDrawerActivity$$InjectAdapter extends c_2<NavigationDrawerActivity>
    implements dagger.a_2<NavigationDrawerActivity> {
  /**
   * Adds endpoint to the fields ClockyBaseActivity's adapter handles. The superclass here is
   * AbstractNavigationDrawerActivity.
   */
  private c_2<Endpoint> endpointAdapter;
  private c_2<Storage> storageAdapter;
  private c_2<StringPreference> userEmailPreferenceAdapter;
  private c_2<AbstractNavigationDrawerActivity> abstractNavigationDrawerAdapter;

  public NavigationDrawerActivity$$InjectAdapter() {
    super(null, "members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", false, NavigationDrawerActivity.class);
  }

  @Override
  public void a(j j1) {
    endpointAdapter = (c_2<Endpoint>) j1.a("pl.melbevik.clocky.endpoint.Endpoint", NavigationDrawerActivity.class, getClass().getClassLoader());
    storageAdapter = (c_2<Storage>) j1.a("pl.melbevik.clocky.db.Storage", NavigationDrawerActivity.class, getClass().getClassLoader());
    // Qualified key matching @UserEmailPreference on the field. Without the qualifier prefix a
    // different binding would be requested.
    userEmailPreferenceAdapter = (c_2<StringPreference>) j1.a("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", NavigationDrawerActivity.class, getClass().getClassLoader());
    // Superclass members use a "members/" key and two extra flags that the field lookups above
    // omit.
    abstractNavigationDrawerAdapter = (c_2<AbstractNavigationDrawerActivity>) j1.a("members/pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity", NavigationDrawerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void aD(NavigationDrawerActivity object) {
    // Own fields first, then the superclass adapter. All three adapters must be set by a() before
    // this runs.
    object.endpoint = endpointAdapter.get();
    object.storage = storageAdapter.get();
    object.userEmailPreference = userEmailPreferenceAdapter.get();
    abstractNavigationDrawerAdapter.aD(object);
  }
}
