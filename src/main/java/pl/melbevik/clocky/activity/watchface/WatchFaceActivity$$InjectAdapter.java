/*
 * Supplies WatchFaceActivity instances and fills their injected fields through Dagger 1's binding
 * API. attach looks up one binding per field, and get or injectMembers reads values from those
 * bindings later. The BooleanPreference is requested under a key carrying the
 * DontShowAgainHowToSetWatchFaceGearFit qualifier, so it resolves apart from unqualified
 * BooleanPreference bindings. attach must run before get or injectMembers, because every binding
 * field stays null until then.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.util.BackendExceptionUtil;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.prisafen.lib.preference.BooleanPreference;

public final class WatchFaceActivity$$InjectAdapter extends dagger.internal.Binding<WatchFaceActivity>
    implements javax.inject.Provider<WatchFaceActivity>, dagger.MembersInjector<WatchFaceActivity> {
  private dagger.internal.Binding<com.squareup.okhttp.OkHttpClient> okHttpClient;
  private dagger.internal.Binding<BooleanPreference> dontShowAgainPreference;
  private dagger.internal.Binding<BackendExceptionUtil> backendExceptionUtil;
  private dagger.internal.Binding<ChangeBroker> changeBroker;
  private dagger.internal.Binding<NavigationDrawerActivity> supertype;

  public WatchFaceActivity$$InjectAdapter() {
    // Registers the provider key (the class name) and the members key (with the members/ prefix);
    // false marks the binding as not a singleton, so each get builds a new activity.
    super("pl.melbevik.clocky.activity.watchface.WatchFaceActivity", "members/pl.melbevik.clocky.activity.watchface.WatchFaceActivity", false, WatchFaceActivity.class);
  }

  @Override public void attach(dagger.internal.Linker linker) {
    okHttpClient = (dagger.internal.Binding<com.squareup.okhttp.OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", WatchFaceActivity.class, getClass().getClassLoader());
    dontShowAgainPreference = (dagger.internal.Binding<BooleanPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", WatchFaceActivity.class, getClass().getClassLoader());
    backendExceptionUtil = (dagger.internal.Binding<BackendExceptionUtil>) linker.requestBinding("pl.melbevik.clocky.util.BackendExceptionUtil", WatchFaceActivity.class, getClass().getClassLoader());
    changeBroker = (dagger.internal.Binding<ChangeBroker>) linker.requestBinding("pl.melbevik.clocky.util.ChangeBroker", WatchFaceActivity.class, getClass().getClassLoader());
    // Binding for the parent class's injected members, which injectMembers uses after filling this
    // class's own fields.
    supertype = (dagger.internal.Binding<NavigationDrawerActivity>) linker.requestBinding("members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", WatchFaceActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Builds the activity with its no-argument constructor and injects it before returning it.
   */
  @Override public WatchFaceActivity get() {
    WatchFaceActivity result = new WatchFaceActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(WatchFaceActivity object) {
    object.okHttpClient = okHttpClient.get();
    object.dontShowAgainPreference = dontShowAgainPreference.get();
    object.backendExceptionUtil = backendExceptionUtil.get();
    object.changeBroker = changeBroker.get();
    supertype.injectMembers(object);
  }
}
