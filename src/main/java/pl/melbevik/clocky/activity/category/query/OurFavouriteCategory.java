/*
 * Stateless singleton that hands all three methods straight to SampledStrategy.INSTANCE: its
 * forward query for query, its reversed query for queryMore and its matches test for adapt. The
 * section therefore follows that strategy exactly.
 */
package pl.melbevik.clocky.activity.category.query;

import com.activeandroid.query.From;

import pl.melbevik.clocky.activity.category.filter.SampledStrategy;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * "Our favourite": a random sample of faces.
 */
public enum OurFavouriteCategory implements CategoryQuery {
    INSTANCE;

    @Override
    public From query(From select) {
        return SampledStrategy.INSTANCE.query(select);
    }

    @Override
    public From queryMore(From select) {
        return SampledStrategy.INSTANCE.queryReversed(select);
    }

    @Override
    public Boolean adapt(WatchFace watchFace) {
        return SampledStrategy.INSTANCE.matches(watchFace);
    }
}
