/*
 * Adapts an rx Action0, which carries no value, into a call to the fragment's onLoadNoMore.
 */
package pl.melbevik.clocky.activity.category;

final class RefreshAction implements rx.functions.Action0
{
	private final WatchFaceCategoryFragment fragment;

	private RefreshAction(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static rx.functions.Action0 create(WatchFaceCategoryFragment fragment)
	{
		return new RefreshAction(fragment);
	}

	@Override
	public void call()
	{
		// The stored fragment is called on every invocation.
		fragment.onLoadNoMore();
	}
}
