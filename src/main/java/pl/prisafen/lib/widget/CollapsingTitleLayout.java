/*
 * Draws a title that moves and shrinks from a large line near the bottom of the layout into the
 * area of a child Toolbar as the scroll offset goes from 0 to 1. addView plants an empty anchor
 * view inside the toolbar, and onLayout copies its bounds as the collapsed target. calculateBounds
 * then fits the expanded size to the width and computes both baselines. applyScrollOffset
 * interpolates position and size between those two ends. draw clips the layout's height toward the
 * toolbar's height and paints the title over the children, scaled or from a bitmap between the
 * ends.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pl.prisafen.lib.StyleableIds;

/**
 * Uklad, w ktorym tytul przechodzi z duzego napisu u dolu ukladu do paska {@link Toolbar}
 * zaleznie od wartosci {@link #setScrollOffset(float)}.
 */
public class CollapsingTitleLayout extends FrameLayout {

    /**
     * Below API 18 the expanded title is rendered once into a bitmap, and that bitmap is what gets
     * scaled between the two ends.
     */
    private static final boolean needsBitmapText = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
    /**
     * Paint for the outline of the title box, drawn in the layout editor only.
     */
    private static final Paint debugPaint = new Paint();

    static {
        if (debugPaint != null) {
            debugPaint.setAntiAlias(true);
            debugPaint.setColor(0xffff00ff);
        }
    }

    /**
     * Used for measuring, fitting and drawing. calculateBounds, findMaxTextSize and
     * setInterpolatedTextSize all change its text size, so its size reflects whichever of them ran
     * last.
     */
    private final TextPaint textPaint;
    /**
     * Target box of the collapsed title, copied from the anchor view on every layout pass.
     */
    private final Rect collapsedBounds;
    /**
     * Size fitted to the expanded width, never below collapsedTextSize; the bitmap is rendered at
     * this size.
     */
    private int expandedTextSize;
    /**
     * Upper bound for the fitting search in calculateBounds.
     */
    private int maxExpandedTextSize;
    private int collapsedTextSize;
    /**
     * 0 is fully expanded and 1 is fully collapsed; every interpolation runs from the expanded
     * value to the collapsed one.
     */
    private float scrollOffset;
    /**
     * Although the names say start and end, the constructor stores these by physical side, left
     * and right. expandedMarginStart is always used as the left edge.
     */
    private float expandedMarginStart;
    private float expandedMarginEnd;
    private float expandedMarginBottom;
    /**
     * Canvas scale used between the ends; it is 1 at either end, where the paint itself holds the
     * right size.
     */
    private float textScale;
    private float expandedTextY;
    private float collapsedTextY;
    private float textLeft;
    private float textRight;
    private float textY;
    /**
     * True only while the title is between the ends on API levels that need bitmap text.
     */
    private boolean useBitmap;
    private Bitmap textBitmap;
    private Paint bitmapPaint;
    /**
     * Title ellipsized to the current width. It stays null until the first end-state sizing, and
     * draw skips the text while it is null.
     */
    private String displayedText;
    private String title;
    private View anchorView;
    private Toolbar toolbar;

    public CollapsingTitleLayout(Context context) {
        this(context, null);
    }

    public CollapsingTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.lib_CollapsingTitleLayout);

        // One shared margin sets all three sides first; the specific attributes below override it.
        expandedMarginEnd = expandedMarginStart = expandedMarginBottom = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMargin, 0);

        // Start and end are resolved to left and right here. In RTL a start margin goes to the
        // right-hand field and an end margin to the left-hand one.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (ta.hasValue(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginStart)) {
            if (isRtl) expandedMarginEnd = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginStart, 0);
            else expandedMarginStart = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginStart, 0);
        }

        if (ta.hasValue(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginEnd)) {
            if (isRtl) expandedMarginStart = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginEnd, 0);
            else expandedMarginEnd = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginEnd, 0);
        }

        if (ta.hasValue(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginBottom)) {
            expandedMarginBottom = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedMarginBottom, 0);
        }

        // This must be read before lib_collapsedTextSize, so that an explicit size there replaces
        // the one from the text appearance. It must also come before maxExpandedTextSize, so that
        // its default sees the final collapsed size.
        setTextAppearance(ta.getResourceId(StyleableIds.lib_CollapsingTitleLayout_android_textAppearance, android.R.style.TextAppearance));

        if (ta.hasValue(StyleableIds.lib_CollapsingTitleLayout_lib_collapsedTextSize)) {
            collapsedTextSize = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_collapsedTextSize, 0);
        }
        // Without lib_expandedTextSize the search is capped at the collapsed size. Since
        // expandedTextSize is at least collapsedTextSize, the title then keeps a single size.
        maxExpandedTextSize = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTitleLayout_lib_expandedTextSize, collapsedTextSize);

        ta.recycle();

        collapsedBounds = new Rect();

        // A FrameLayout normally skips draw() when it has nothing of its own to paint; clearing
        // the flag lets the draw override below run.
        setWillNotDraw(false);
    }

    /**
     * Sets the title color, white by default, and the collapsed size from a text appearance style.
     * recalculate then refits only if the view has been measured and has a title.
     */
    public void setTextAppearance(int resId) {
        TypedArray ta = getContext().obtainStyledAttributes(resId, StyleableIds.lib_CollapsingTextAppearance);
        textPaint.setColor(ta.getColor(StyleableIds.lib_CollapsingTextAppearance_android_textColor, Color.WHITE));
        collapsedTextSize = ta.getDimensionPixelSize(StyleableIds.lib_CollapsingTextAppearance_android_textSize, 0);
        ta.recycle();

        recalculate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof Toolbar) {
            toolbar = (Toolbar) child;
            anchorView = new View(getContext());
            toolbar.addView(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Equal values are ignored. The initial offset is 0, the expanded state, so setting 0 on a
     * fresh view does nothing.
     */
    public void setScrollOffset(float scrollOffset) {
        if (scrollOffset != this.scrollOffset) {
            this.scrollOffset = scrollOffset;
            applyScrollOffset();
        }
    }

    /**
     * Moves the left edge, right edge, baseline and size along straight lines between the ends,
     * then redraws on the next animation frame. Example: width 360, right margin 16 and collapsed
     * right 300 at offset 0.25 give textRight (300 - 344) * 0.25 + 344 = 333.
     */
    private void applyScrollOffset() {
        final float offset = scrollOffset;
        textLeft = lerp(expandedMarginStart, collapsedBounds.left, offset);
        textY = lerp(expandedTextY, collapsedTextY, offset);
        textRight = lerp(getWidth() - expandedMarginEnd, collapsedBounds.right, offset);

        setInterpolatedTextSize(lerp(expandedTextSize, collapsedTextSize, offset));
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Runs only after layout, since it reads the view's width and height and collapsedBounds.
     */
    private void calculateBounds() {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();

        textPaint.setTextSize(collapsedTextSize);
        // Puts the baseline so that the ascent-to-descent box is centred on collapsedBounds.
        // Example: ascent -16 and descent 4 give a box of height 20 and a baseline at centerY + 10
        // - 4 = centerY + 6, so the box spans centerY - 10 to centerY + 10.
        collapsedTextY = ((textPaint.descent() - textPaint.ascent()) / 2f) - textPaint.descent() + collapsedBounds.centerY();

        float expandedWidth = getWidth() - expandedMarginStart - expandedMarginEnd;
        float expandedSize = findMaxTextSize(title, textPaint, expandedWidth, 0f, maxExpandedTextSize, 0.5f, metrics);
        // The fitted size never drops below the collapsed size. Example: collapsed 20 px and a
        // title that fits only at 14 px give 20, and the title is then ellipsized instead.
        expandedTextSize = (int) Math.max(collapsedTextSize, expandedSize);

        // The expanded baseline sits expandedMarginBottom above the bottom edge.
        expandedTextY = getHeight() - expandedMarginBottom;

        // A bitmap rendered at the old size or width is dropped; it is built again when the text
        // next reaches the expanded size.
        recycleTextBitmap();
    }

    @Override
    public void draw(Canvas canvas) {
        // Saved so that restoreToCount at the end removes both the clip and any scale.
        int save = canvas.save();

        int toolbarHeight = toolbar.getHeight();
        // The visible height shrinks from the full canvas to the toolbar height. Example: canvas
        // height 200, toolbar 56 and offset 0.5 keep the top 128 px.
        canvas.clipRect(0f, 0f, canvas.getWidth(), lerp(canvas.getHeight(), toolbarHeight, scrollOffset));

        // Children are drawn inside the clip first, and the title is drawn over them afterwards.
        super.draw(canvas);

        if (displayedText != null) {
            final float x = textLeft;
            final float y = textY;

            float topDistance = textPaint.ascent() * textScale;
            float bottomDistance = textPaint.descent() * textScale;

            // This simplifies to y plus the scaled ascent, which is the top of the glyph box.
            // Example: ascent -16 at scale 1.5 puts it 24 px above the baseline.
            float ty = y - (bottomDistance - topDistance) + bottomDistance;
            // The text box is marked only in the layout editor.
            if (isInEditMode()) canvas.drawRect(textLeft, y - (bottomDistance - topDistance) + bottomDistance,
                    textRight, y + bottomDistance, debugPaint);

            // A bitmap is drawn from its top-left corner, while drawText takes the baseline, so
            // each path gets its own y.
            float yy = useBitmap && textBitmap != null ? ty : y;

            // Scaling around the draw point keeps the text's left edge and anchor fixed while the
            // text grows or shrinks.
            if (textScale != 1f) canvas.scale(textScale, textScale, x, yy);

            if (useBitmap && textBitmap != null) canvas.drawBitmap(textBitmap, x, yy, bitmapPaint);
            else canvas.drawText(displayedText, x, yy, textPaint);

        }

        canvas.restoreToCount(save);
    }

    /**
     * A fraction of 0 gives startValue and 1 gives endValue; values outside 0..1 extrapolate.
     */
    private static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }

    // Wyszukiwanie binarne rozmiaru tekstu, przy ktorym tekst miesci sie w targetWidth.
    private static float findMaxTextSize(String text, TextPaint paint, float targetWidth, float min, float max, float precision, DisplayMetrics dm) {
        // Each call measures at the midpoint of [min, max] and recurses into the half that can
        // still hold the fitting size. COMPLEX_UNIT_PX passes the value through unchanged, and the
        // paint keeps the last measured size.
        final float textSize = (min + max) / 2f;

        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, dm));

        final float measureWidth = paint.measureText(text);
        // Once the range is narrower than precision, min is returned; min is either the start
        // value or a size that measured as fitting. Example for a title 10 px wide per unit of
        // size, target 300, range 0 to 48: 24 fits (240) so min becomes 24, 36 is too wide (360)
        // so max becomes 36, and 30 measures exactly 300 and is returned.
        if (max - min < precision) return min;
        else if (measureWidth > targetWidth) return findMaxTextSize(text, paint, targetWidth, min, textSize, precision, dm);
        else if (measureWidth < targetWidth) return findMaxTextSize(text, paint, targetWidth, textSize, max, precision, dm);
        else return textSize;
    }

    /**
     * Sizes within 0.01 px count as equal, so an interpolated size that lands a hair away from an
     * end still counts as that end.
     */
    private static boolean nearlyEqual(float x, float y) {
        return Math.abs(x - y) < 0.01f;
    }

    private void setInterpolatedTextSize(float textSize) {
        if (title == null) return;

        // Between the ends the text is not laid out again; only the scale factor changes. This
        // requires displayedText, so the first call with a title always takes the else branch.
        if (!nearlyEqual(textSize, collapsedTextSize) && !nearlyEqual(textSize, expandedTextSize) && displayedText != null) {
            // The bitmap was rendered at expandedTextSize, so the scale is taken against that
            // size; otherwise it is taken against the size last set on the paint. Example: paint
            // at 20 and an interpolated 30 give 1.5.
            if (textBitmap != null) textScale = textSize / expandedTextSize;
            else textScale = textSize / textPaint.getTextSize();
            useBitmap = needsBitmapText;
        } else {
            // At an end the paint takes the real size, the scale resets, and the title is
            // ellipsized to the current text width, so end states draw unscaled text.
            textPaint.setTextSize(textSize);
            textScale = 1f;
            CharSequence text = TextUtils.ellipsize(title, textPaint, textRight - textLeft, TextUtils.TruncateAt.END);
            if (text != displayedText) {
                displayedText = text.toString();
            }

            // On old API levels the bitmap is rendered at the expanded end, after the paint holds
            // the expanded size, which matches the scale computed against expandedTextSize.
            if (needsBitmapText && nearlyEqual(textSize, expandedTextSize)) {
                createTextBitmap();
            }
            // The end state itself is drawn as plain text even when a bitmap exists.
            useBitmap = false;
        }

        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Renders displayedText at the paint's current size. An existing bitmap is kept until
     * recycleTextBitmap clears it.
     */
    private void createTextBitmap() {
        if (textBitmap == null) {
            int textureWidth = (int) (getWidth() - expandedMarginStart -  expandedMarginEnd);
            // The height covers the full ascent-to-descent box, and the baseline is placed at
            // height minus descent. The box's top therefore lands on the bitmap's top row,
            // matching the top-of-box y used in draw.
            int textureHeight = (int) (textPaint.descent() - textPaint.ascent());
            textBitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
            Canvas textCanvas = new Canvas(textBitmap);
            textCanvas.drawText(displayedText, 0f, textureHeight - textPaint.descent(), textPaint);

            // Filtering smooths the bitmap when draw scales it.
            if (bitmapPaint == null) {
                bitmapPaint = new Paint();
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setFilterBitmap(true);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The anchor's coordinates are taken relative to its parent, the toolbar, and are copied
        // on every pass.
        collapsedBounds.left = anchorView.getLeft();
        collapsedBounds.top = anchorView.getTop();
        collapsedBounds.right = anchorView.getRight();
        collapsedBounds.bottom = anchorView.getBottom();

        // Fitting is redone only when this layout's own bounds changed and a title exists.
        if (changed) {
            if (title != null) recalculate();
        }
    }

    private void recalculate() {
        // With no height or no title there is nothing to fit. This also covers the call from the
        // constructor, which runs before collapsedBounds exists.
        if (getHeight() <= 0 || title == null) return;
        // calculateBounds must come first, because applyScrollOffset interpolates between the ends
        // it computes.
        calculateBounds();
        applyScrollOffset();
    }

    public void setTitle(String title) {
        // A null title always passes this check. The old bitmap is dropped because it shows the
        // previous text, and refitting waits for a measured height.
        if (title == null || !title.equals(this.title)) {
            this.title = title;
            recycleTextBitmap();
            if (getHeight() > 0) recalculate();
        }
    }

    private void recycleTextBitmap() {
        if (textBitmap != null) {
            // recycle releases the pixel memory. Clearing the field keeps draw from using the
            // recycled bitmap and lets createTextBitmap build a new one.
            textBitmap.recycle();
            textBitmap = null;
        }
    }
}
