package pl.melbevik.clocky.activity.category;

/** @generated */
public final class WatchFaceCategoryFragment$$InjectAdapter extends dagger.internal.Binding<WatchFaceCategoryFragment> implements javax.inject.Provider<WatchFaceCategoryFragment>, dagger.MembersInjector<WatchFaceCategoryFragment> {
  private dagger.internal.Binding<pl.melbevik.clocky.service.clocky.EventObservable> eventObservable;
  private dagger.internal.Binding<pl.melbevik.clocky.db.Storage> storage;
  private dagger.internal.Binding<pl.prisafen.lib.crash.CrashReporting> crashReporting;
  private dagger.internal.Binding<pl.prisafen.lib.preference.StringPreference> userEmailPreference;
  private dagger.internal.Binding<pl.melbevik.clocky.util.ChangeBroker> changeBroker;
  private dagger.internal.Binding<pl.prisafen.lib.fragment.base.BaseFragment> supertype;

  public WatchFaceCategoryFragment$$InjectAdapter() {
    super("pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment", "members/pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment", false, WatchFaceCategoryFragment.class);
  }

  @Override
  public void attach(dagger.internal.Linker linker) {
    eventObservable = (dagger.internal.Binding<pl.melbevik.clocky.service.clocky.EventObservable>) linker.requestBinding("pl.melbevik.clocky.service.clocky.EventObservable", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    storage = (dagger.internal.Binding<pl.melbevik.clocky.db.Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    crashReporting = (dagger.internal.Binding<pl.prisafen.lib.crash.CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    userEmailPreference = (dagger.internal.Binding<pl.prisafen.lib.preference.StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    changeBroker = (dagger.internal.Binding<pl.melbevik.clocky.util.ChangeBroker>) linker.requestBinding("pl.melbevik.clocky.util.ChangeBroker", WatchFaceCategoryFragment.class, getClass().getClassLoader());
    supertype = (dagger.internal.Binding<pl.prisafen.lib.fragment.base.BaseFragment>) linker.requestBinding("members/pl.prisafen.lib.fragment.base.BaseFragment", WatchFaceCategoryFragment.class, getClass().getClassLoader(), false, true);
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
    supertype.injectMembers(object);
  }
}
