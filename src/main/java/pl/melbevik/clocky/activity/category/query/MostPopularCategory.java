/*
 * Stateless singleton that hands all three methods straight to DownloadedStrategy.INSTANCE: its
 * forward query for query, its reversed query for queryMore and its matches test for adapt. The
 * section therefore follows that strategy exactly.
 */
package pl.melbevik.clocky.activity.category.query;

import com.activeandroid.query.From;

import pl.melbevik.clocky.activity.category.filter.DownloadedStrategy;
import pl.melbevik.clocky.db.data.WatchFace;

/**
 * "Most popular": downloaded faces, the most downloaded first.
 */
public enum MostPopularCategory implements CategoryQuery {
    INSTANCE;

    @Override
    public From query(From select) {
        return DownloadedStrategy.INSTANCE.query(select);
    }

    @Override
    public From queryMore(From select) {
        return DownloadedStrategy.INSTANCE.queryReversed(select);
    }

    @Override
    public Boolean adapt(WatchFace watchFace) {
        return DownloadedStrategy.INSTANCE.matches(watchFace);
    }
}
