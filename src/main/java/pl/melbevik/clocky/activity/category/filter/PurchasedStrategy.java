/*
 * Keeps purchased watch faces, most recently purchased first. The query counts a row as purchased
 * when purchaseTime is nonzero, and the extra arguments are ignored.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum PurchasedStrategy implements FilterStrategy
{
	INSTANCE;

	@Override
	public From query(From select, String... extra)
	{
		return select
				.where("purchaseTime != 0")
				.orderBy("purchaseTime DESC");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		return watchFace.isPurchased();
	}
}
