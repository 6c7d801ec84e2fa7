package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.db.data.WatchFace;

/**
 * Wraps WatchFaceCategoryFragment.matchesFilter behind com.google.common.base.Predicate. apply casts each input to
 * WatchFace, so any other type throws ClassCastException.
 */
final class FilterPredicateAdapter implements com.google.common.base.Predicate
{
	private final WatchFaceCategoryFragment fragment;

	private FilterPredicateAdapter(WatchFaceCategoryFragment fragment)
	{
		this.fragment = fragment;
	}

	public static com.google.common.base.Predicate create(WatchFaceCategoryFragment fragment)
	{
		return new FilterPredicateAdapter(fragment);
	}

	@Override
	public boolean apply(Object input)
	{
		return fragment.matchesFilter((WatchFace) input);
	}
}
