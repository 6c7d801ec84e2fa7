/*
 * Holds one DebugDrawer and calls its restartApp each time run is invoked, with nothing else
 * captured.
 */
package pl.prisafen.lib.debug;

/**
 * Wraps restartApp so it can be posted or run later.
 */
final class RestartAppRunnable
	implements Runnable
{

	private final DebugDrawer drawer;

	private RestartAppRunnable(DebugDrawer drawerIn)
	{
		drawer = drawerIn;
	}

	public static Runnable create(DebugDrawer drawerIn)
	{
		return new RestartAppRunnable(drawerIn);
	}

	@Override
	public void run()
	{
		drawer.restartApp();
	}

}
