/*
 * Keeps watch faces with any nonzero price, most downloaded first. matches is the negation of
 * isFree, and the extra arguments are ignored.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum PaidStrategy implements FilterStrategy
{
	INSTANCE;

	@Override
	public From query(From select, String... extra)
	{
		return select.where("price != 0")
				.orderBy("downloads DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return !watchFace.isFree();
	}
}
