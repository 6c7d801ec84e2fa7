/*
 * Picks priced watch faces in random order. The forward query keeps unpurchased rows and the
 * reversed query keeps purchased rows, while matches samples the list in memory.
 */
package pl.melbevik.clocky.activity.category.filter;

import com.activeandroid.query.From;

import pl.melbevik.clocky.db.data.WatchFace;

public enum RandomPaidStrategy implements DirectionalStrategy
{
	INSTANCE;

	/**
	 * Shared by every caller because the enum has one instance, and it is never reset, so matches
	 * results depend on how many calls came before.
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
				.where("price > 0")
				.orderBy("RANDOM()");
	}

	@Override
	public boolean matches(WatchFace watchFace, String... extra)
	{
		// lets through every third unpurchased watch face priced 199 or more
		return !watchFace.isPurchased() && watchFace.getPrice() >= 199 && (counter++ % 3) == 1;
	}
}
