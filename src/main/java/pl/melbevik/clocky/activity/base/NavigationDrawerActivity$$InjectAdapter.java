/*
 * Dagger members injector for NavigationDrawerActivity. attach requests bindings for the Endpoint,
 * the Storage, the UserEmailPreference-qualified StringPreference and the members of
 * AbstractNavigationDrawerActivity. injectMembers then copies each provided value into the
 * matching field and passes the object on to the superclass members binding. The adapter fields
 * are null until attach runs.
 */
package pl.melbevik.clocky.activity.base;

import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity;
import pl.prisafen.lib.preference.StringPreference;

/**
 * A {@code NavigationDrawerActivity$$InjectAdapter} is a Dagger {@code Binding} that knows how to inject
 * the dependencies of {@link NavigationDrawerActivity NavigationDrawerActivity}.
 */
public final class NavigationDrawerActivity$$InjectAdapter extends Binding<NavigationDrawerActivity>
    implements dagger.MembersInjector<NavigationDrawerActivity> {
  private Binding<Endpoint> endpointAdapter;
  private Binding<Storage> storageAdapter;
  private Binding<StringPreference> userEmailPreferenceAdapter;
  private Binding<AbstractNavigationDrawerActivity> abstractNavigationDrawerAdapter;

  public NavigationDrawerActivity$$InjectAdapter() {
    // A null provide key with a members/ key means this binding only fills fields of an existing
    // instance and cannot create one; false marks it as not a singleton.
    super(null, "members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", false, NavigationDrawerActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    endpointAdapter = (Binding<Endpoint>) linker.requestBinding("pl.melbevik.clocky.endpoint.Endpoint", NavigationDrawerActivity.class, getClass().getClassLoader());
    storageAdapter = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", NavigationDrawerActivity.class, getClass().getClassLoader());
    // The qualifier is part of the key, so only the StringPreference bound with
    // @UserEmailPreference matches.
    userEmailPreferenceAdapter = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", NavigationDrawerActivity.class, getClass().getClassLoader());
    // Requests the superclass members binding so fields declared in
    // AbstractNavigationDrawerActivity are injected too.
    abstractNavigationDrawerAdapter = (Binding<AbstractNavigationDrawerActivity>) linker.requestBinding("members/pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity", NavigationDrawerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(NavigationDrawerActivity object) {
    // Own fields first, then the superclass adapter. All three adapters must be set by attach() before
    // this runs.
    object.endpoint = endpointAdapter.get();
    object.storage = storageAdapter.get();
    object.userEmailPreference = userEmailPreferenceAdapter.get();
    abstractNavigationDrawerAdapter.injectMembers(object);
  }
}
