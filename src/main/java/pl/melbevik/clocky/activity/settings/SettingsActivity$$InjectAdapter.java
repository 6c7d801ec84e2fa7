/*
 * Lets Dagger create and fill a SettingsActivity. attach looks up the bindings through the Linker.
 * get builds an instance with the no-argument constructor and injects it. injectMembers sets the
 * qualified email preference, then passes the object to the BaseToolbarActivity members binding
 * for inherited fields. attach must run first, since both methods read the bindings it stores.
 */
package pl.melbevik.clocky.activity.settings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.preference.StringPreference;

public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements Provider<SettingsActivity>, MembersInjector<SettingsActivity> {
  private Binding<StringPreference> userEmailPreference;
  private Binding<BaseToolbarActivity> baseActivity;

  public SettingsActivity$$InjectAdapter() {
    super("pl.melbevik.clocky.activity.settings.SettingsActivity", "members/pl.melbevik.clocky.activity.settings.SettingsActivity", false, SettingsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    userEmailPreference = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", SettingsActivity.class, getClass().getClassLoader());
    // The last two arguments request a members binding that need not have injections and may come
    // from a library, so a supertype with no @Inject fields still links.
    baseActivity = (Binding<BaseToolbarActivity>) linker.requestBinding("members/pl.prisafen.lib.activity.base.BaseToolbarActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SettingsActivity get() {
    SettingsActivity result = new SettingsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsActivity object) {
    object.userEmailPreference = userEmailPreference.get();
    baseActivity.injectMembers(object);
  }
}
