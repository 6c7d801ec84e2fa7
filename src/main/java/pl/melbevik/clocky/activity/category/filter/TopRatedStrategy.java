/*
 * Orders all rows by rating, highest first, without excluding any. In memory, matches keeps only
 * faces rated 4 or more.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum TopRatedStrategy implements FilterStrategy
{
	INSTANCE;

	@Override
	public From query(From select, String... extra)
	{
		return select.orderBy("rating DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return watchFace.getRating() >= 4.f;
	}
}
