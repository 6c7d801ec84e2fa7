/*
 * Re-exports the library's styleable attribute arrays and their indexes so code outside the
 * package can read custom view attributes. Each array goes with the index constants that carry its
 * name as a prefix. Those indexes are positions in the TypedArray that obtainStyledAttributes
 * returns for that same array.
 */
package pl.prisafen.lib;

/** Styleable arrays and their indexes, taken from the R that aapt generates for this package. */
public final class StyleableIds
{

    /**
     * An index only means something on a TypedArray obtained with its own array; against another
     * array it reads a different attribute.
     */
    public static final int[] lib_AbstractColorView = R.styleable.lib_AbstractColorView;
    public static final int lib_AbstractColorView_lib_color = R.styleable.lib_AbstractColorView_lib_color;

    public static final int[] lib_ColorSelectStateView = R.styleable.lib_ColorSelectStateView;
    public static final int lib_ColorSelectStateView_lib_selectedColor = R.styleable.lib_ColorSelectStateView_lib_selectedColor;

    public static final int[] lib_EdgeEffect = R.styleable.lib_EdgeEffect;
    public static final int lib_EdgeEffect_lib_edgeEffectColor = R.styleable.lib_EdgeEffect_lib_edgeEffectColor;

    public static final int[] lib_CollapsingTitleLayout = R.styleable.lib_CollapsingTitleLayout;
    /**
     * The android_ prefix marks a platform attribute gathered into the same array as the lib_
     * ones; it is read the same way.
     */
    public static final int lib_CollapsingTitleLayout_android_textAppearance = R.styleable.lib_CollapsingTitleLayout_android_textAppearance;
    /**
     * The general margin and the start, bottom and end margins are four separate indexes, each
     * read on its own from one TypedArray.
     */
    public static final int lib_CollapsingTitleLayout_lib_expandedMargin = R.styleable.lib_CollapsingTitleLayout_lib_expandedMargin;
    public static final int lib_CollapsingTitleLayout_lib_expandedMarginStart = R.styleable.lib_CollapsingTitleLayout_lib_expandedMarginStart;
    public static final int lib_CollapsingTitleLayout_lib_expandedMarginBottom = R.styleable.lib_CollapsingTitleLayout_lib_expandedMarginBottom;
    public static final int lib_CollapsingTitleLayout_lib_expandedMarginEnd = R.styleable.lib_CollapsingTitleLayout_lib_expandedMarginEnd;
    public static final int lib_CollapsingTitleLayout_lib_expandedTextSize = R.styleable.lib_CollapsingTitleLayout_lib_expandedTextSize;
    public static final int lib_CollapsingTitleLayout_lib_collapsedTextSize = R.styleable.lib_CollapsingTitleLayout_lib_collapsedTextSize;

    public static final int[] lib_CollapsingTextAppearance = R.styleable.lib_CollapsingTextAppearance;
    public static final int lib_CollapsingTextAppearance_android_textSize = R.styleable.lib_CollapsingTextAppearance_android_textSize;
    public static final int lib_CollapsingTextAppearance_android_textColor = R.styleable.lib_CollapsingTextAppearance_android_textColor;

    public static final int[] lib_FooterGridView = R.styleable.lib_FooterGridView;
    /**
     * The general, portrait and landscape column counts are separate indexes into
     * lib_FooterGridView; reading one does not supply the others.
     */
    public static final int lib_FooterGridView_lib_columnCount = R.styleable.lib_FooterGridView_lib_columnCount;
    public static final int lib_FooterGridView_lib_columnCountPortrait = R.styleable.lib_FooterGridView_lib_columnCountPortrait;
    public static final int lib_FooterGridView_lib_columnCountLandscape = R.styleable.lib_FooterGridView_lib_columnCountLandscape;

    public static final int[] lib_ScrimInsetsFrameLayout = R.styleable.lib_ScrimInsetsFrameLayout;
    /**
     * Like every index here, this one is used only with the lib_ScrimInsetsFrameLayout array just
     * above it.
     */
    public static final int lib_ScrimInsetsFrameLayout_lib_insetForeground = R.styleable.lib_ScrimInsetsFrameLayout_lib_insetForeground;

}
