/*
 * Counterpart for the top edge: adapts WatchFaceCategoryFragment to OnLoadTopListener so a
 * top-load event calls its loadPage. Instances come only from create and stay bound to one
 * fragment.
 */
package pl.melbevik.clocky.activity.category;

/**
 * Forwards a top-of-list load to fragment.loadPage, passing the reported item count through
 * unchanged.
 */
final class LoadPageListener implements OnLoadTopListener
{
	private final WatchFaceCategoryFragment fragment;

	private LoadPageListener(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static OnLoadTopListener create(WatchFaceCategoryFragment fragment)
	{
		return new LoadPageListener(fragment);
	}

	@Override
	public void onLoadTop(int itemCount)
	{
		fragment.loadPage(itemCount);
	}
}
