package pl.melbevik.clocky.activity.category;

/** @generated */
public final class WatchFaceCategoryFragment$$InjectAdapter extends dagger.a.c_2<WatchFaceCategoryFragment> implements b.a.b_2<WatchFaceCategoryFragment>, dagger.a_2<WatchFaceCategoryFragment> {
  private dagger.a.c_2<pl.melbevik.clocky.service.clocky.EventObservable> eventObservable;
  private dagger.a.c_2<pl.melbevik.clocky.db.Storage> storage;
  private dagger.a.c_2<pl.prisafen.lib.crash.CrashReporting> crashReporting;
  private dagger.a.c_2<pl.prisafen.lib.preference.StringPreference> userEmailPreference;
  private dagger.a.c_2<pl.melbevik.clocky.util.ChangeBroker> changeBroker;
  private dagger.a.c_2<pl.prisafen.lib.fragment.base.BaseFragment> supertype;

  public WatchFaceCategoryFragment$$InjectAdapter() {
    super("pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment", "members/pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment", false, WatchFaceCategoryFragment.class);
  }

  @Override
  public void a(dagger.a.j linker) {
    eventObservable = (dagger.a.c_2<pl.melbevik.clocky.service.clocky.EventObservable>) linker.a("pl.melbevik.clocky.service.clocky.EventObservable", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    storage = (dagger.a.c_2<pl.melbevik.clocky.db.Storage>) linker.a("pl.melbevik.clocky.db.Storage", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    crashReporting = (dagger.a.c_2<pl.prisafen.lib.crash.CrashReporting>) linker.a("pl.prisafen.lib.crash.CrashReporting", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    userEmailPreference = (dagger.a.c_2<pl.prisafen.lib.preference.StringPreference>) linker.a("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    changeBroker = (dagger.a.c_2<pl.melbevik.clocky.util.ChangeBroker>) linker.a("pl.melbevik.clocky.util.ChangeBroker", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    supertype = (dagger.a.c_2<pl.prisafen.lib.fragment.base.BaseFragment>) linker.a("members/pl.prisafen.lib.fragment.base.BaseFragment", WatchFaceCategoryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void aD(WatchFaceCategoryFragment object) {
    injectMembers(object);
  }

  public WatchFaceCategoryFragment get() {
    WatchFaceCategoryFragment instance = new WatchFaceCategoryFragment();
    injectMembers(instance);
    return instance;
  }

  public void injectMembers(WatchFaceCategoryFragment object) {
    object.eventObservable = eventObservable.get();
    object.storage = storage.get();
    object.crashReporting = crashReporting.get();
    object.userEmailPreference = userEmailPreference.get();
    object.changeBroker = changeBroker.get();
    supertype.aD(object);
  }
}
