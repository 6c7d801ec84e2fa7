/*
 * Keeps watch faces with at least one download, most downloaded first. query keeps rows with
 * purchaseTime equal to 0, and queryReversed keeps rows above 0.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum DownloadedStrategy implements DirectionalStrategy
{
	INSTANCE;

	@Override
	public From query(From select, String... extra)
	{
		return query(select, false);
	}

	@Override
	public From queryReversed(From select, String... extra)
	{
		return query(select, true);
	}

	private From query(From select, boolean reversed)
	{
		// For example, reversed gives "purchaseTime > 0" and forward gives "purchaseTime = 0", and
		// both add the downloads condition.
		return select
				.where("purchaseTime " + (reversed ? ">" : "=") + " 0")
				.where("downloads > 0")
				.orderBy("downloads DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		// Follows the forward query's conditions: not purchased, and a positive download count.
		return !watchFace.isPurchased() && watchFace.getDownloads() > 0;
	}
}
