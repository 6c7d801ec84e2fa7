package pl.melbevik.clocky.activity.category;

import com.c.b.ab;

import dagger.a.c_2;
import dagger.a.j;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.widget.FooterGridAdapter;

/**
 * A {@code WatchFaceAdapter$$InjectAdapter} is a Dagger {@code c_2} that knows how to inject
 * the dependencies of {@link WatchFaceAdapter WatchFaceAdapter}.
 */
public final class WatchFaceAdapter$$InjectAdapter extends c_2<WatchFaceAdapter>
    implements dagger.a_2<WatchFaceAdapter> {
  private c_2<Storage> storageAdapter;
  /**
   * The field type is ab, but the binding is requested under the key com.squareup.picasso.Picasso.
   */
  private c_2<ab> picassoAdapter;
  private c_2<FooterGridAdapter> footerGridAdapter;

  public WatchFaceAdapter$$InjectAdapter() {
    super(null, "members/pl.melbevik.clocky.activity.category.WatchFaceAdapter", false, WatchFaceAdapter.class);
  }

  @Override
  public void a(j j1) {
    storageAdapter = (c_2<Storage>) j1.a("pl.melbevik.clocky.db.Storage", WatchFaceAdapter.class, getClass().getClassLoader());
    picassoAdapter = (c_2<ab>) j1.a("com.squareup.picasso.Picasso", WatchFaceAdapter.class, getClass().getClassLoader());
    // FooterGridAdapter's members are injected through its own "members/" binding.
    footerGridAdapter = (c_2<FooterGridAdapter>) j1.a("members/pl.prisafen.lib.widget.FooterGridAdapter", WatchFaceAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void aD(WatchFaceAdapter object) {
    // Own fields first, then the superclass adapter. storage and picasso must be set before
    // fillView or refreshItem use them.
    object.storage = storageAdapter.get();
    object.picasso = picassoAdapter.get();
    footerGridAdapter.aD(object);
  }
}
