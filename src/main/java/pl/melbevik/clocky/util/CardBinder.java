/*
 * Binds a WatchFace into a card view. bind tags the card, attaches the click handler and sets the
 * layout weight, then bindContent fills in the name, price and thumbnail. CardClickListener reads
 * back the tag set here, so a clickable card must have gone through bind, not only bindContent.
 * Prices are coin cents formatted by PriceFormatter, and thumbnails load asynchronously through
 * Picasso.
 */
package pl.melbevik.clocky.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Fills a watch face card (card_thumbnail, card_name, card_price) the way the category grid does.
 */
public final class CardBinder {

    private CardBinder() {
    }

    /**
     * The card is tagged with its face: SpannableCardLayout finds cards by that tag and the
     * listener reads the face from it.
     */
    public static void bind(View card, WatchFace watchFace, CardClickListener listener, float weight) {
        card.setTag(watchFace);
        card.setOnClickListener(listener);
        setWeight(card, weight);
        bindContent(card, watchFace);
    }

    /**
     * Free and not bought shows no price; bought shows the purchased label, even when free.
     */
    public static void bindContent(View card, WatchFace watchFace) {
        ((TextView) card.findViewById(R.id.card_name)).setText(watchFace.getName());
        TextView price = (TextView) card.findViewById(R.id.card_price);
        if (watchFace.isFree() && !watchFace.isPurchased()) {
            price.setVisibility(View.GONE);
        } else {
            // Example: a purchased face shows the purchased string; an unbought face priced 199
            // shows "1.99".
            price.setText(watchFace.isPurchased() ? card.getContext().getString(R.string.watch_face_price_purchased) : PriceFormatter.formatPlainCents(watchFace.getPrice()));
            price.setVisibility(View.VISIBLE);
        }
        // The placeholder and error drawables both come from the face's type, so a failed download
        // still shows that type's image.
        Picasso picasso = Picasso.with(card.getContext());
        picasso.load(watchFace.getThumbnailUrl())
                .placeholder(watchFace.getType().getPlaceholder())
                .error(watchFace.getType().getError())
                .into((ImageView) card.findViewById(R.id.card_thumbnail));
    }

    /**
     * A weight above 0 shares the row's width; 0 takes the full width.
     */
    public static void setWeight(View card, float weight) {
        // Width 0 with a positive weight lets LinearLayout split the leftover width, so two cards
        // of weight 1 get half each. The old LayoutParams are replaced, so the parent must be a
        // LinearLayout.
        card.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
    }
}
