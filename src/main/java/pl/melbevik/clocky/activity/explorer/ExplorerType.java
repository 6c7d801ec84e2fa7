/*
 * Lists the explorer modes, each pairing the FilterStrategy its tabs use with the title resource.
 * ExplorerActivity reads the mode as a Serializable Intent extra and switches on it for hints and
 * arguments.
 */
package pl.melbevik.clocky.activity.explorer;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.filter.ByDeveloperStrategy;
import pl.melbevik.clocky.activity.category.filter.FilterStrategy;
import pl.melbevik.clocky.activity.category.filter.PurchasedStrategy;

public enum ExplorerType
{
	MY_WATCH_FACES(
	PurchasedStrategy.INSTANCE, R.string.explorer_title_my_watch_faces
	),
	BY_DEVELOPER(
	ByDeveloperStrategy.INSTANCE, R.string.explorer_title_by_developer
	);

	FilterStrategy strategy;
	/**
	 * For BY_DEVELOPER, ExplorerActivity appends the developer name to this title.
	 */
	final int titleRes;

	ExplorerType(FilterStrategy strategy, int titleRes)
	{
		this.strategy = strategy;
		this.titleRes = titleRes;
	}
}
