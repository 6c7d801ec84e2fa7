/*
 * Gives the generated styleable arrays for the card widgets stable names in one holder; the
 * private constructor makes it a class of constants only that is never instantiated.
 */
package pl.melbevik.clocky;

/**
 * Attribute arrays the card widgets read, from res/values/attrs.xml.
 */
public final class NotifCardStyleables {

    /**
     * Index 0: column count in landscape, index 1: in portrait.
     */
    public static final int[] SpannableCardLayout = R.styleable.SpannableCardLayout;

    /**
     * Index 0: the card title.
     */
    public static final int[] NotifCardView = R.styleable.NotifCardView;

    private NotifCardStyleables() {
    }
}
