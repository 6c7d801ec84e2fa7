package pl.prisafen.lib.debug;

/**
 * Wraps restartApp so it can be posted or run later.
 */
final class ResetRunnable
	implements Runnable
{

	private final DebugDrawer drawer;

	private ResetRunnable(DebugDrawer drawerIn)
	{
		drawer = drawerIn;
	}

	public static Runnable create(DebugDrawer drawerIn)
	{
		return new ResetRunnable(drawerIn);
	}

	@Override
	public void run()
	{
		drawer.restartApp();
	}

}
