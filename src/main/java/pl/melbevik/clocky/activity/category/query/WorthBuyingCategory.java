/*
 * Stateless singleton that hands all three methods straight to RandomPaidStrategy.INSTANCE: its
 * forward query for query, its reversed query for queryMore and its matches test for adapt. The
 * section therefore follows that strategy exactly.
 */
package pl.melbevik.clocky.activity.category.query;

import com.activeandroid.query.From;

import pl.melbevik.clocky.activity.category.filter.RandomPaidStrategy;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * "Worth buying": paid faces in random order.
 */
public enum WorthBuyingCategory implements CategoryQuery {
    INSTANCE;

    @Override
    public From query(From select) {
        return RandomPaidStrategy.INSTANCE.query(select);
    }

    @Override
    public From queryMore(From select) {
        return RandomPaidStrategy.INSTANCE.queryReversed(select);
    }

    @Override
    public Boolean adapt(WatchFace watchFace) {
        return RandomPaidStrategy.INSTANCE.matches(watchFace);
    }
}
