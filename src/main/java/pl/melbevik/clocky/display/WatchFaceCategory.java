/*
 * Lists display categories; its only constant, GEAR_FIT, ties a category to Android resource ids
 * for its title string, category card and full-width watch face layouts, portrait and landscape
 * column counts, and placeholder and error drawables. Getters return the stored ids unchanged, so
 * callers resolve them through the app's resources.
 */
package pl.melbevik.clocky.display;

import pl.melbevik.clocky.R;

public enum WatchFaceCategory {
    GEAR_FIT(R.string.gear_fit_title, R.layout.card_category_gear_fit, R.layout.card_watch_face_full_width, R.integer.category_list_column_count_portrait, R.integer.category_list_column_count_landscape, R.drawable.placeholder_432x128, R.drawable.error_432x128);

    private final int titleRes;
    private final int cardLayoutRes;
    private final int fullWidthLayoutRes;
    private final int portraitColumnsRes;
    private final int landscapeColumnsRes;
    private final int placeholderRes;
    private final int errorRes;

    WatchFaceCategory(int titleRes, int cardLayoutRes, int fullWidthLayoutRes, int portraitColumnsRes, int landscapeColumnsRes, int placeholderRes, int errorRes) {
        this.titleRes = titleRes;
        this.cardLayoutRes = cardLayoutRes;
        this.fullWidthLayoutRes = fullWidthLayoutRes;
        this.portraitColumnsRes = portraitColumnsRes;
        this.landscapeColumnsRes = landscapeColumnsRes;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    public int getFullWidthLayout() {
        return fullWidthLayoutRes;
    }

    public int getPlaceholder() {
        return placeholderRes;
    }

    public int getError() {
        return errorRes;
    }

    public int getTitle() {
        return titleRes;
    }

    public int getCardLayout() {
        return cardLayoutRes;
    }

    /**
     * Returns an integer resource id, not the column count itself; the count is read from
     * resources, for example with getInteger.
     */
    public int getPortraitColumns() {
        return portraitColumnsRes;
    }

    public int getLandscapeColumns() {
        return landscapeColumnsRes;
    }
}
