/*
 * Returns rows in random order, split by purchaseTime: the forward query keeps unpurchased rows
 * and the reversed query keeps purchased ones. matches samples unpurchased faces in memory.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum SampledStrategy implements DirectionalStrategy
{
	INSTANCE;

	/**
	 * Shared by every caller through the single enum instance and never reset, so results depend
	 * on how many calls came before.
	 */
	int counter = 0;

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
		return select
				.where("purchaseTime " + (reversed ? ">" : "=") + " 0")
				.orderBy("RANDOM()");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		// lets through every third unpurchased watch face
		return !watchFace.isPurchased() && (counter++ % 3) == 2;
	}
}
