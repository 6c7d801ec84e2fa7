package pl.melbevik.clocky.activity.category;

import rx.Subscriber;

/**
 * Captures the position at creation. call passes it, with the result cast to Subscriber, to
 * loadPageInBackground.
 */
final class ItemLoadListener implements rx.Observable.OnSubscribe
{
	private final WatchFaceCategoryFragment fragment;
	private final int position;

	private ItemLoadListener(WatchFaceCategoryFragment fragment, int position)
	{
		this.fragment = fragment;
		this.position = position;
	}

	public static rx.Observable.OnSubscribe create(WatchFaceCategoryFragment fragment, int position)
	{
		return new ItemLoadListener(fragment, position);
	}

	@Override
	public void call(Object result)
	{
		fragment.loadPageInBackground(position, (Subscriber) result);
	}
}
