/*
 * Base for notification cards. Every constructor inflates the subclass's getLayout into this
 * FrameLayout, and builders use the seven-argument constructor to store a container, an insert
 * position, views to hide and show, and sibling cards. show, or a delayed show posted on the
 * container, runs doShow; hide detaches the card and makes showViews visible.
 */
package pl.melbevik.clocky.util.widget.card.notif;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import pl.melbevik.clocky.NotifCardStyleables;
import pl.melbevik.clocky.R;

/**
 * A Card that provides configurable notification content.
 */
public abstract class NotifCardView extends FrameLayout {

    /**
     * Both listener fields start at these defaults and the setters swap null for them, so neither
     * field is ever null.
     */
    private static final ShowListener DEFAULT_SHOW_LISTENER = DefaultShowListener.getInstance();
    private static final PreShowListener DEFAULT_PRE_SHOW_LISTENER = DefaultPreShowListener.getInstance();

    private String title;
    private ShowListener showListener = DEFAULT_SHOW_LISTENER;
    private PreShowListener preShowListener = DEFAULT_PRE_SHOW_LISTENER;

    private ViewGroup container;
    private NotifCardView[] siblings;
    private View[] hideViews;
    private View[] showViews;
    private int position;
    /**
     * Set by the first hide so that later calls do nothing; no code here clears it.
     */
    private boolean mHidden;

    /**
     * Creates a card from XML attributes.
     */
    protected NotifCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            // Index 0 reads the first attribute of NotifCardStyleables.NotifCardView; without
            // attrs the title stays null.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, NotifCardStyleables.NotifCardView, defStyle, 0);
            title = typedArray.getString(0);
            typedArray.recycle();
        }

        // getLayout runs before subclass constructors finish, so overrides must return a constant,
        // as all the subclasses here do.
        inflate(context, getLayout(), this);
        bindTitle();
    }

    /**
     * Creates a card with the given title.
     */
    protected NotifCardView(final Context context, final String title) {
        super(context);
        this.title = title;

        inflate(context, getLayout(), this);
        // Only bind the title when one was given
        if (title != null) {
            bindTitle();
        }
    }

    protected NotifCardView(final Context context, final int titleRes, final ViewGroup container, final int position, final View[] hideViews, final View[] showViews, final NotifCardView[] siblings) {
        // A resource id of 0 means no title, so bindTitle is skipped and the layout's own title
        // text stays.
        this(context, titleRes != 0 ? context.getString(titleRes) : null);
        this.container = container;
        this.position = position;
        this.hideViews = hideViews;
        this.showViews = showViews;
        this.siblings = siblings;
    }

    protected NotifCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void bindTitle() {
        TextView titleView = ButterKnife.findById(this, R.id.card_notif_title);
        titleView.setText(title);
    }

    protected abstract int getLayout();

    public NotifCardView show() {
        doShow();
        return this;
    }

    /**
     * Shows the card after a 500 ms delay.
     */
    public NotifCardView showDelayed() {
        showWithDelay(500);
        return this;
    }

    /**
     * Shows the card after a delay of {@code delay} ms.
     */
    public NotifCardView showWithDelay(int delay) {
        // Requires a container, because the ShowCardRunnable is posted to the container's message
        // queue; when the delay ends it calls doShow, not show.
        container.postDelayed(ShowCardRunnable.of(this), delay);
        return this;
    }

    final void doShow() {
        // Runs before any view changes, so the listener sees the screen as it was.
        preShowListener.onPreShow();
        if (hideViews != null) {
            for (View v: hideViews) {
                if (v != null) {
                    v.setVisibility(GONE);
                }
            }
        }

        if (siblings != null) {
            for (NotifCardView sibling: siblings) {
                if (sibling != null) {
                    // Each sibling's hide restores its own showViews and detaches it; a sibling
                    // that is already hidden is skipped by its mHidden flag.
                    sibling.hide();
                }
            }
        }

        if (container != null) {
            // CardBuilder's default of -1 appends the card; 0 or more inserts it at that child
            // index. With no container the card is never attached, yet both listeners still run.
            if (position >= 0) {
                container.addView(this, position);
            } else {
                container.addView(this);
            }
        }
        showListener.onShow();
    }

    public void hide() {
        if (!mHidden) {
            // Views that doShow hid through hideViews are not made visible again here.
            if (showViews != null) {
                for (View v: showViews) {
                    if (v != null) {
                        v.setVisibility(VISIBLE);
                    }
                }
            }
            if (container != null) {
                container.removeView(this);
            }
            mHidden = true;
        }
    }

    public void setOnShowListener(ShowListener onShowListener) {
        if (onShowListener == null) {
            onShowListener = DEFAULT_SHOW_LISTENER;
        }
        this.showListener = onShowListener;
    }

    static void onShowDefault() {}

    public void setOnPreShowListener(PreShowListener onPreShowListener) {
        if (onPreShowListener == null) {
            onPreShowListener = DEFAULT_PRE_SHOW_LISTENER;
        }
        this.preShowListener = onPreShowListener;
    }

    static void onPreShowDefault() {}
}
