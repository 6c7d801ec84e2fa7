package pl.prisafen.lib.debug;

/**
 * Wraps restartAppAfterEndpointChange so it can be posted or run later.
 */
final class ReloadRunnable
	implements Runnable
{

	private final DebugDrawer drawer;

	private ReloadRunnable(DebugDrawer drawerIn)
	{
		drawer = drawerIn;
	}

	public static Runnable create(DebugDrawer drawerIn)
	{
		return new ReloadRunnable(drawerIn);
	}

	@Override
	public void run()
	{
		drawer.restartAppAfterEndpointChange();
	}

}
