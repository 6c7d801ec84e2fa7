package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.strategy.SelectStrategy;
import pl.melbevik.clocky.activity.category.strategy.TopFreeNewStrategy;
import pl.melbevik.clocky.activity.category.strategy.TopFreeStrategy;
import pl.melbevik.clocky.activity.category.strategy.TopRatedStrategy;
import pl.melbevik.clocky.activity.category.strategy.TopSellingNewStrategy;
import pl.melbevik.clocky.activity.category.strategy.TopSellingStrategy;

/**
 * Pager tabs in declaration order, each pairing a strategy singleton with its title. Reordering
 * the constants moves the tabs.
 */
enum CategoryType {
    TOP_SELLING(TopSellingStrategy.INSTANCE, R.string.watch_face_category_type_top_selling),
    TOP_FREE(TopFreeStrategy.INSTANCE, R.string.watch_face_category_type_top_free),
    TOP_RATED(TopRatedStrategy.INSTANCE, R.string.watch_face_category_type_top_rated),
    TOP_SELLING_NEW(TopSellingNewStrategy.INSTANCE, R.string.watch_face_category_type_top_selling_new),
    TOP_FREE_NEW(TopFreeNewStrategy.INSTANCE, R.string.watch_face_category_type_top_free_new);

    SelectStrategy strategy;

    int titleRes;

    CategoryType(SelectStrategy strategy, int titleRes) {
        this.strategy = strategy;
        this.titleRes = titleRes;
    }
}
