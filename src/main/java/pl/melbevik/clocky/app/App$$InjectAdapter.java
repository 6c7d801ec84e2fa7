/*
 * A Dagger binding that creates App instances and fills their injected fields. attach must run
 * first, because get and injectMembers both read the bindings it looks up. Without attach, those
 * fields are null and injection fails.
 */
package pl.melbevik.clocky.app;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;
import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.app.BaseApplication;

/**
 * A {@code Binding<App>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the {@code App} members
 * together with its superclass' injectable members.
 * </ul>
 */
public final class App$$InjectAdapter extends Binding<App> 
    implements Provider<App>, MembersInjector<App> {
  private Binding<Storage> storageBinding;
  private Binding<BaseApplication> baseApplicationBinding;

  public App$$InjectAdapter() {
    // Arguments are the provider key, the members-injection key (members/ prefix), not a
    // singleton, and App as the required-by class.
    super("pl.melbevik.clocky.app.App", "members/pl.melbevik.clocky.app.App", false, App.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    storageBinding = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", App.class, getClass().getClassLoader());
    // The superclass's members are requested without requiring injectable members and as a library
    // binding, so BaseApplication may declare no injected fields of its own.
    baseApplicationBinding = (Binding<BaseApplication>) linker.requestBinding("members/pl.prisafen.lib.app.BaseApplication", App.class,
         getClass().getClassLoader(), false, true);
  }

  @Override
  public App get() {
    App result = new App();
    // get builds App with its no-argument constructor, then fills it the same way as an instance
    // created elsewhere.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(App object) {
    // Storage comes from the binding keyed pl.melbevik.clocky.db.Storage, which
    // AppModule$$ModuleAdapter backs with its StorageFactory.
    object.storage = storageBinding.get();
    baseApplicationBinding.injectMembers(object);
  }

}
