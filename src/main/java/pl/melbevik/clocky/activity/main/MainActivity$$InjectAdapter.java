/*
 * Dagger binding that both creates MainActivity instances and fills the injected fields of
 * existing ones. attach must run first, because it looks up the five bindings by key that get and
 * injectMembers then read; calling either before attach fails on a null binding. Injection sets
 * this class's four fields and then lets the superclass binding inject NavigationDrawerActivity's
 * members.
 */
package pl.melbevik.clocky.activity.main;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.service.clocky.EventObservable;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.prisafen.lib.preference.BooleanPreference;

/**
 * A binding inject adapter for pl.melbevik.clocky.activity.main.MainActivity
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<NavigationDrawerActivity> parent;
  private Binding<EventObservable> eventObservable;
  private Binding<ChangeBroker> changeBroker;
  private Binding<GoogleAccountCredential> credential;
  private Binding<BooleanPreference> accountPreference;

  @Override public void injectMembers(MainActivity object) {
    injectFields(object);
  }

  @Override public MainActivity get() {
    return createInstance();
  }

  public MainActivity$$InjectAdapter() {
    // The provide key and the members key both name MainActivity; false means instances are not
    // kept as a singleton.
    super("pl.melbevik.clocky.activity.main.MainActivity", "members/pl.melbevik.clocky.activity.main.MainActivity", false, MainActivity.class);
  }

  @Override public void attach(Linker linker) {
    credential = (Binding<GoogleAccountCredential>) linker.requestBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", MainActivity.class, getClass().getClassLoader());
    eventObservable = (Binding<EventObservable>) linker.requestBinding("pl.melbevik.clocky.service.clocky.EventObservable", MainActivity.class, getClass().getClassLoader());
    // The key carries the qualifier annotation, so only a BooleanPreference bound with
    // AccountCreatedOnServerPreference matches.
    accountPreference = (Binding<BooleanPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference()/pl.prisafen.lib.preference.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    changeBroker = (Binding<ChangeBroker>) linker.requestBinding("pl.melbevik.clocky.util.ChangeBroker", MainActivity.class, getClass().getClassLoader());
    // A members-only key: the superclass is never constructed here, only its fields are injected
    // into this object.
    parent = (Binding<NavigationDrawerActivity>) linker.requestBinding("members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  public MainActivity createInstance() {
    MainActivity result = new MainActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(MainActivity result) {
    result.credential = credential.get();
    result.eventObservable = eventObservable.get();
    result.accountPreference = accountPreference.get();
    result.changeBroker = changeBroker.get();
    // Runs last, so the superclass fields are filled after this class's own.
    parent.injectMembers(result);
  }
}
