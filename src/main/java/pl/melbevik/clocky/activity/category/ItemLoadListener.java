package pl.melbevik.clocky.activity.category;

import rx.Subscriber;

/**
 * Captures the offset at creation. call passes it, with the result cast to Subscriber, to
 * loadPageInBackground.
 */
final class ItemLoadListener implements rx.Observable.OnSubscribe
{
	private final WatchFaceCategoryFragment fragment;
	private final int offset;

	private ItemLoadListener(WatchFaceCategoryFragment fragment, int offset)
	{
		this.fragment = fragment;
		this.offset = offset;
	}

	public static rx.Observable.OnSubscribe create(WatchFaceCategoryFragment fragment, int offset)
	{
		return new ItemLoadListener(fragment, offset);
	}

	@Override
	public void call(Object result)
	{
		fragment.loadPageInBackground(offset, (Subscriber) result);
	}
}
