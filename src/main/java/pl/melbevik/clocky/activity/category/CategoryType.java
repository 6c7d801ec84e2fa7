/*
 * Lists the category pages, pairing each with the filter strategy that selects its watch faces and
 * the string resource for its title.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.filter.FilterStrategy;
import pl.melbevik.clocky.activity.category.filter.RecentFreeStrategy;
import pl.melbevik.clocky.activity.category.filter.FreeStrategy;
import pl.melbevik.clocky.activity.category.filter.TopRatedStrategy;
import pl.melbevik.clocky.activity.category.filter.RecentPaidStrategy;
import pl.melbevik.clocky.activity.category.filter.PaidStrategy;

/**
 * The pager takes values(), so reordering these constants reorders the tabs and changes which
 * fragment sits at each position.
 */
enum CategoryType {
    TOP_SELLING(PaidStrategy.INSTANCE, R.string.watch_face_category_type_top_selling),
    TOP_FREE(FreeStrategy.INSTANCE, R.string.watch_face_category_type_top_free),
    TOP_RATED(TopRatedStrategy.INSTANCE, R.string.watch_face_category_type_top_rated),
    TOP_SELLING_NEW(RecentPaidStrategy.INSTANCE, R.string.watch_face_category_type_top_selling_new),
    TOP_FREE_NEW(RecentFreeStrategy.INSTANCE, R.string.watch_face_category_type_top_free_new);

    FilterStrategy strategy;

    int titleRes;

    CategoryType(FilterStrategy strategy, int titleRes) {
        this.strategy = strategy;
        this.titleRes = titleRes;
    }
}
