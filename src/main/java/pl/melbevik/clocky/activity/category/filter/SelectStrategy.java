/*
 * Applies no filter: both queries return the builder unchanged, and matches accepts every watch
 * face, whatever extra holds.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum SelectStrategy implements DirectionalStrategy
{
	INSTANCE;

	@Override
	public From queryReversed(From select, String... extra)
	{
		return select;
	}

	@Override
	public From query(From select, String... extra)
	{
		return select;
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return true;
	}
}
