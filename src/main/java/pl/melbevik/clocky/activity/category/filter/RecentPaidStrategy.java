/*
 * Keeps priced watch faces created within the last 90 days, most downloaded first. matches also
 * requires at least one download, which the query does not.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import java.util.concurrent.TimeUnit;

import pl.melbevik.clocky.db.data.WatchFace;

public enum RecentPaidStrategy implements FilterStrategy
{
	INSTANCE;

	/**
	 * Computed once, when the enum class initialises, as 90 days before that moment. It does not
	 * move while the process keeps running.
	 */
	public static final long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(90);

	@Override
	public From query(From select, String... extra)
	{
		return select
				.where("price != 0")
				.where("createTime >= ?", cutoff)
				.orderBy("downloads DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return !watchFace.isFree() &&
				watchFace.getCreateTime() >= cutoff &&
				watchFace.getDownloads() > 0;
	}
}
