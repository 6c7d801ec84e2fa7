/*
 * Adapts an rx Action1 so that each emitted value is cast to a list of WatchFace and passed to the
 * fragment's onNewestLoaded.
 */
package pl.melbevik.clocky.activity.category;

import java.util.List;

import pl.melbevik.clocky.db.data.WatchFace;

final class ListUpdateListener implements rx.functions.Action1
{
	private final WatchFaceCategoryFragment fragment;

	private ListUpdateListener(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(WatchFaceCategoryFragment fragment)
	{
		return new ListUpdateListener(fragment);
	}

	@Override
	public void call(Object input)
	{
		// The cast is unchecked, so a value that is not a List throws ClassCastException right
		// here.
		fragment.onNewestLoaded((List<WatchFace>) input);
	}
}
