package pl.melbevik.clocky.util.widget.card.notif;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pl.melbevik.clocky.R;

/**
 * Builds notification cards.
 */
public abstract class CardBuilder<T extends NotifCardView> {

    private final Activity mActivity;
    private int titleRes;
    private View.OnClickListener mOnClickListener;
    /**
     * -1 means append to the container. Any value of 0 or more is the insertion index.
     */
    private int position = -1;

    private ViewGroup container;
    private PreShowListener preShowListener;
    private ShowListener showListener;
    private NotifCardView[] siblings;
    private View[] hideViews;
    private View[] showViews;
    private View[] restoreViews;
    private boolean padded;

    /**
     * Create a new builder.
     */
    public CardBuilder(Activity activity) {
        mActivity = activity;
    }

    /**
     * Sets the card title
     */
    public CardBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Sets parent container.
     */
    public CardBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Sets parent container's id.
     * @see pl.melbevik.clocky.util.widget.card.notif.CardBuilder#setContainer(android.view.ViewGroup)
     */
    public CardBuilder setContainerId(int containerId) {
        // findViewById returns null when the id is absent, leaving the card unattached. A view
        // that is not a ViewGroup throws ClassCastException.
        this.container = (ViewGroup) mActivity.findViewById(containerId);
        return this;
    }

    /**
     * Sets the card position within the parent.
     * Works only in combination with container
     * @see pl.melbevik.clocky.util.widget.card.notif.CardBuilder#setContainer(android.view.ViewGroup)
     */
    public CardBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Sets a click lister for the card.
     * After a click the card is removed from its parent.
     */
    public CardBuilder setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public CardBuilder setShowListener(ShowListener onShowListener) {
        this.showListener = onShowListener;
        return this;
    }

    public CardBuilder setSiblings(NotifCardView... siblings) {
        this.siblings = siblings;
        return this;
    }

    /**
     * Sets a listener that is executed before the card is attached to its parent.
     */
    public CardBuilder setPreShowListener(PreShowListener onPreShowListener) {
        this.preShowListener = onPreShowListener;
        return this;
    }

    /**
     * Creates the card and sets the event listeners.
     * You need to manually show the card via {@link pl.melbevik.clocky.util.widget.card.notif.NotifCardView#show()}
     * @return the created card
     */
    public T build() {
        // Each build() creates a new card from the current settings, so the builder can be reused.
        final T card = createCard(mActivity, titleRes, container, position, hideViews, showViews, siblings);
        if (padded) {
            int padding = mActivity.getResources().getDimensionPixelSize(R.dimen.lib_activity_margin);
            // Padding goes on the left, top and right only. The bottom is 0.
            card.setPadding(padding, padding, padding, 0);
        }

        // Null listeners are allowed, because the card substitutes its no-op defaults.
        card.setOnShowListener(showListener);
        card.setOnPreShowListener(preShowListener);

        if (mOnClickListener != null) {
            // The wrapper keeps a reference to this builder, so the click listener is read at
            // click time, not at build.
            card.setOnClickListener(CardClickListener.create(this, card));
        }
        return card;
    }

    /**
     * Restores the views, removes the card from its parent and forwards the click.
     */
    private void performClick(NotifCardView card, View view) {
        if (restoreViews != null) {
            for (View v: restoreViews) {
                // Unhide the views
                v.setVisibility(View.VISIBLE);
            }
        }
        // The card must still be attached when clicked, because its parent is cast and used
        // directly.
        ViewGroup parent = (ViewGroup) card.getParent();
        parent.removeView(card);
        // The listener receives the card, not the clicked view, and runs after the card is
        // detached.
        mOnClickListener.onClick(card);
    }

    protected abstract T createCard(Context context, int titleRes,
                                    ViewGroup container, int position, View[] hideViews, View[] showViews, NotifCardView[] siblings);

    /**
     * Lets CardClickListener reach the private performClick.
     */
    static void handleClick(CardBuilder<?> builder, NotifCardView card, View view) {
        builder.performClick(card, view);
    }
}
