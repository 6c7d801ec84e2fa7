/*
 * Keeps the watch faces of one developer account, newest first. Both methods read the account id
 * from extra[0], so an empty extra array throws ArrayIndexOutOfBoundsException.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum ByDeveloperStrategy implements FilterStrategy
{
	INSTANCE;

	@Override
	public From query(From select, String... extra)
	{
		return select.where("developerAccountId = ?", extra[0]).orderBy("createTime DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return watchFace.getDeveloperAccountId().equals(extra[0]);
	}
}
