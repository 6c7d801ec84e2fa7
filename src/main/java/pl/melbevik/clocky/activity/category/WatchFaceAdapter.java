/*
 * Grid adapter that shows one category's watch faces as cards built from that category's layout.
 * Each card has a name, a price or purchased label, and a thumbnail loaded through Picasso. The
 * constructor injects storage and picasso first. Items are refreshed from Storage or removed by
 * watch face id, and tapping a card opens WatchFaceActivity for the item at the position kept in
 * its ViewHolder.
 */
package pl.melbevik.clocky.activity.category;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.watchface.WatchFaceActivity;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.widget.FooterGridAdapter;

public class WatchFaceAdapter extends FooterGridAdapter implements View.OnClickListener {
  private final String purchasedLabel;
  private final Drawable placeholderDrawable;
  private final Drawable errorDrawable;
  private final WatchFaceCategory watchFaceType;

  @javax.inject.Inject
  Storage storage;

  @javax.inject.Inject
  Picasso picasso;

  public WatchFaceAdapter(final Context context, final WatchFaceCategory watchFaceType) {
    super(context);
    BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
    // The application context must be a BaseApplication, or this cast throws ClassCastException.
    baseApplication.inject(this);
    // A null category is rejected here, before getPlaceholder and getError below dereference it.
    this.watchFaceType = com.google.common.base.Preconditions.checkNotNull(watchFaceType);
    purchasedLabel = getContext().getString(R.string.watch_face_price_purchased);
    Resources resources = getContext().getResources();
    placeholderDrawable = resources.getDrawable(this.watchFaceType.getPlaceholder());
    errorDrawable = resources.getDrawable(this.watchFaceType.getError());
  }

  @Override
  public boolean isEnabled(final int position) {
    // No position is enabled, so the grid's own item clicks are off; taps reach onClick through
    // the listener set on each card view.
    return false;
  }

  @Override
  public View bindView(final Object item, final Object holder, final int position, final View convertView, final ViewGroup parent,
      final LayoutInflater inflater) {
    return fillView((WatchFace) item, (ViewHolder) holder, position, convertView, parent, inflater);
  }

  @Override
  protected String toSearchKey(final Object item) {
    return getLowerCaseName((WatchFace) item);
  }

  @Override
  protected boolean canReuseView(final Object holder, final Object item) {
    return isSameItem((ViewHolder) holder, (WatchFace) item);
  }

  protected String getLowerCaseName(final WatchFace item) {
    return item.getName().toLowerCase();
  }

  protected boolean isSameItem(final ViewHolder holder, final WatchFace item) {
    return false;
  }

  public void refreshItem(final long id) {
    int index = indexOfId(id);
    if (index >= 0) {
      // Swaps in a fresh copy loaded from Storage by id, then notifies so visible cards rebind.
      getItems().set(index, storage.getWatchFaceById(id));
      notifyDataSetChanged();
    }
  }

  public void removeItem(final long id) {
    int index = indexOfId(id);
    if (index >= 0) {
      remove(getItem(index));
    }
  }

  private int indexOfId(final long id) {
    for (int index = 0; index < getItemCount(); index++) {
      if (((WatchFace) getItem(index)).getWatchFaceId() == id) {
        return index;
      }
    }
    return -1;
  }

  public View fillView(final WatchFace item, ViewHolder holder, final int position, View convertView, final ViewGroup parent,
      final LayoutInflater inflater) {
    // Only a null convertView gets a new layout and holder; a recycled view reuses the holder
    // passed in.
    if (convertView == null) {
      // Inflate the card layout of the watch face type
      convertView = inflater.inflate(watchFaceType.getCardLayout(), null);
      holder = new ViewHolder(
          item.getWatchFaceId(),
          position,
          butterknife.ButterKnife.findById(convertView, R.id.card_thumbnail),
          butterknife.ButterKnife.findById(convertView, R.id.card_name),
          butterknife.ButterKnife.findById(convertView, R.id.card_price));
      // Cache the holder with the view for later
      convertView.setTag(holder);
      convertView.setOnClickListener(this);
    }

    // Populate the data from the data object via the holder object into the template view

    holder.mId = item.getWatchFaceId();
    // Rewritten on every bind because a recycled view may now show another item; onClick reads it
    // back.
    holder.position = position;
    holder.title.setText(item.getName());
    // Free unpurchased items show no subtitle; otherwise purchased wins. For example, a free
    // purchased item shows the purchased label and a paid unpurchased one shows its formatted
    // cents price.
    if (item.isFree() && !item.isPurchased()) {
      holder.subtitle.setVisibility(View.GONE);
    } else {
      holder.subtitle.setText(item.isPurchased() ? purchasedLabel : PriceFormatter.formatPlainCents(item.getPrice()));
      // Reset because a recycled view may still be GONE from a free item.
      holder.subtitle.setVisibility(View.VISIBLE);
    }
    // Picasso shows the placeholder while loading and the error drawable if loading fails.
    picasso.load(item.getThumbnailUrl())
        .error(errorDrawable)
        .placeholder(placeholderDrawable)
        .into(holder.preview);
    // Return the completed convertView to populate the grid
    return convertView;
  }

  @Override
  public void onClick(View view) {
    // The list position saved in the holder picks the item, and only its id goes in the extra.
    WatchFace watchFace = (WatchFace) getItem(((ViewHolder) view.getTag()).position);
    Intent intent = new Intent(getContext(), WatchFaceActivity.class);
    intent.putExtra("key_extra_watch_face", watchFace.getWatchFaceId());
    getContext().startActivity(intent);
  }
}
