package pl.melbevik.clocky.activity.category;

/**
 * Runs fragment.onLoadNoMore when invoked and holds no state besides the fragment.
 */
final class RefreshAction implements e.c.a_2
{
	private final WatchFaceCategoryFragment fragment;

	private RefreshAction(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static e.c.a_2 create(WatchFaceCategoryFragment fragment)
	{
		return new RefreshAction(fragment);
	}

	@Override
	public void vv()
	{
		fragment.onLoadNoMore();
	}
}
