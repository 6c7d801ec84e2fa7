/*
 * Adapts an rx Action1 error callback so that each Throwable it receives is passed to the
 * ErrorHandler given at creation.
 */
package pl.melbevik.clocky.activity.category;

import pl.melbevik.clocky.util.error.ErrorHandler;

final class LoadErrorConsumer implements rx.functions.Action1
{
	private final ErrorHandler errorHandler;

	private LoadErrorConsumer(ErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}

	public static rx.functions.Action1 create(ErrorHandler errorHandler)
	{
		return new LoadErrorConsumer(errorHandler);
	}

	@Override
	public void call(Object object)
	{
		// Anything that is not a Throwable fails here with ClassCastException.
		errorHandler.handleError((Throwable) object);
	}
}
