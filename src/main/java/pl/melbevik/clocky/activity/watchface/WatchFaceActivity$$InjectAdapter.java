package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.util.BackendExceptionUtil;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.prisafen.lib.preference.BooleanPreference;

/**
 * Fills WatchFaceActivity's injected fields, then hands the same object to the
 * NavigationDrawerActivity binding so the inherited fields are filled as well.
 */
public final class WatchFaceActivity$$InjectAdapter extends dagger.a.c_2<WatchFaceActivity>
    implements b.a.b_2<WatchFaceActivity>, dagger.a_2<WatchFaceActivity> {
  private dagger.a.c_2<com.squareup.okhttp.OkHttpClient> okHttpClient;
  private dagger.a.c_2<BooleanPreference> dontShowAgainPreference;
  private dagger.a.c_2<BackendExceptionUtil> backendExceptionUtil;
  private dagger.a.c_2<ChangeBroker> changeBroker;
  private dagger.a.c_2<NavigationDrawerActivity> supertype;

  public WatchFaceActivity$$InjectAdapter() {
    super("pl.melbevik.clocky.activity.watchface.WatchFaceActivity", "members/pl.melbevik.clocky.activity.watchface.WatchFaceActivity", false, WatchFaceActivity.class);
  }

  /**
   * Binding keys must match the field types. The preference key includes its qualifier so it gets
   * the Gear Fit how-to preference, not some other BooleanPreference.
   */
  @Override public void a(dagger.a.j linker) {
    okHttpClient = (dagger.a.c_2<com.squareup.okhttp.OkHttpClient>) linker.a("com.squareup.okhttp.OkHttpClient", WatchFaceActivity.class, getClass().getClassLoader());
    dontShowAgainPreference = (dagger.a.c_2<BooleanPreference>) linker.a("@pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit()/pl.prisafen.lib.preference.BooleanPreference", WatchFaceActivity.class, getClass().getClassLoader());
    backendExceptionUtil = (dagger.a.c_2<BackendExceptionUtil>) linker.a("pl.melbevik.clocky.util.BackendExceptionUtil", WatchFaceActivity.class, getClass().getClassLoader());
    changeBroker = (dagger.a.c_2<ChangeBroker>) linker.a("pl.melbevik.clocky.util.ChangeBroker", WatchFaceActivity.class, getClass().getClassLoader());
    supertype = (dagger.a.c_2<NavigationDrawerActivity>) linker.a("members/pl.melbevik.clocky.activity.base.NavigationDrawerActivity", WatchFaceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public WatchFaceActivity get() {
    WatchFaceActivity result = new WatchFaceActivity();
    aD(result);
    return result;
  }

  /**
   * This class's own fields are assigned first, then the supertype's.
   */
  @Override public void aD(WatchFaceActivity object) {
    object.okHttpClient = okHttpClient.get();
    object.dontShowAgainPreference = dontShowAgainPreference.get();
    object.backendExceptionUtil = backendExceptionUtil.get();
    object.changeBroker = changeBroker.get();
    supertype.aD(object);
  }
}
