/*
 * Dagger members injector for WatchFaceAdapter. attach obtains bindings for Storage, Picasso and
 * the FooterGridAdapter superclass members. injectMembers sets the storage and picasso fields from
 * them before injecting the superclass members. attach must run first, as the adapter fields start
 * null.
 */
package pl.melbevik.clocky.activity.category;

import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.widget.FooterGridAdapter;

/**
 * A {@code WatchFaceAdapter$$InjectAdapter} is a Dagger {@code Binding} that knows how to inject
 * the dependencies of {@link WatchFaceAdapter WatchFaceAdapter}.
 */
public final class WatchFaceAdapter$$InjectAdapter extends Binding<WatchFaceAdapter>
    implements dagger.MembersInjector<WatchFaceAdapter> {
  private Binding<Storage> storageAdapter;
  /**
   * The binding is requested under the key com.squareup.picasso.Picasso.
   */
  private Binding<Picasso> picassoAdapter;
  private Binding<FooterGridAdapter> footerGridAdapter;

  public WatchFaceAdapter$$InjectAdapter() {
    // With no provide key this binding can only fill fields of an existing WatchFaceAdapter, not
    // construct one; false marks it as not a singleton.
    super(null, "members/pl.melbevik.clocky.activity.category.WatchFaceAdapter", false, WatchFaceAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    storageAdapter = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", WatchFaceAdapter.class, getClass().getClassLoader());
    picassoAdapter = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", WatchFaceAdapter.class, getClass().getClassLoader());
    // The superclass members binding lets fields declared in FooterGridAdapter be injected as
    // well.
    footerGridAdapter = (Binding<FooterGridAdapter>) linker.requestBinding("members/pl.prisafen.lib.widget.FooterGridAdapter", WatchFaceAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(WatchFaceAdapter object) {
    object.storage = storageAdapter.get();
    object.picasso = picassoAdapter.get();
    footerGridAdapter.injectMembers(object);
  }
}
