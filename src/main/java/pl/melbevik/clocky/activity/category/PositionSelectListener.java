package pl.melbevik.clocky.activity.category;

/**
 * Forwards a top-of-list load to fragment.loadPage, passing the reported item count through
 * unchanged.
 */
final class PositionSelectListener implements OnLoadTopListener
{
	private final WatchFaceCategoryFragment fragment;

	private PositionSelectListener(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static OnLoadTopListener create(WatchFaceCategoryFragment fragment)
	{
		return new PositionSelectListener(fragment);
	}

	@Override
	public void onLoadTop(int itemCount)
	{
		fragment.loadPage(itemCount);
	}
}
