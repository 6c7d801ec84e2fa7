package pl.melbevik.clocky.activity.category;

import e.h_2;

/**
 * Captures the position at creation. aI passes it, with the result cast to h_2, to
 * loadPageInBackground.
 */
final class ItemLoadListener implements e.b_2
{
	private final WatchFaceCategoryFragment fragment;
	private final int position;

	private ItemLoadListener(WatchFaceCategoryFragment fragment, int position)
	{
		this.fragment = fragment;
		this.position = position;
	}

	public static e.b_2 create(WatchFaceCategoryFragment fragment, int position)
	{
		return new ItemLoadListener(fragment, position);
	}

	@Override
	public void aI(Object result)
	{
		fragment.loadPageInBackground(position, (h_2) result);
	}
}
