/*
 * Adapts WatchFaceCategoryFragment to OnLoadBottomListener, so the list's bottom-load event
 * reaches the fragment's loadNewest. The private constructor leaves create as the only way to
 * build one, and each is bound to a single fragment.
 */
package pl.melbevik.clocky.activity.category;

/**
 * Forwards a bottom-of-list load to fragment.loadNewest, passing the item count through unchanged.
 */
final class LoadNewestListener implements OnLoadBottomListener
{
	private final WatchFaceCategoryFragment fragment;

	private LoadNewestListener(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static OnLoadBottomListener create(WatchFaceCategoryFragment fragment)
	{
		return new LoadNewestListener(fragment);
	}

	@Override
	public void onLoadBottom(int itemCount)
	{
		fragment.loadNewest(itemCount);
	}
}
