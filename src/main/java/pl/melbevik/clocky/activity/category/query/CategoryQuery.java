/*
 * Each section implements all three methods: query and queryMore take the From builder and return
 * it with that section's conditions applied, and adapt decides membership for a single face.
 */
package pl.melbevik.clocky.activity.category.query;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

/**
 * A section of the store home. query selects its faces not yet purchased, queryMore the purchased
 * rest of them, and adapt tells whether a newly stored face belongs to the section.
 */
public interface CategoryQuery {

    From query(From select);

    From queryMore(From select);

    Boolean adapt(WatchFace watchFace);
}
