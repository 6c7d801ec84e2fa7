/*
 * Runnable, made through create, that calls the drawer's restartAppAfterEndpointChange each time
 * it runs.
 */
package pl.prisafen.lib.debug;

/**
 * Wraps restartAppAfterEndpointChange so it can be posted or run later.
 */
final class EndpointRestartRunnable
	implements Runnable
{

	private final DebugDrawer drawer;

	private EndpointRestartRunnable(DebugDrawer drawerIn)
	{
		drawer = drawerIn;
	}

	public static Runnable create(DebugDrawer drawerIn)
	{
		return new EndpointRestartRunnable(drawerIn);
	}

	@Override
	public void run()
	{
		// This runs on whatever thread executes the runnable; posting it twice restarts twice.
		drawer.restartAppAfterEndpointChange();
	}

}
