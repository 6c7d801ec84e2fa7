package pl.prisafen.lib.debug;

import android.view.View;

/**
 * Each click calls drawer.truncateModels with the clicked view; nothing else is captured.
 */
final class OpenClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;

	private OpenClickListener(DebugDrawer drawerIn)
	{
		this.drawer = drawerIn;
	}

	public static View.OnClickListener create(DebugDrawer drawerIn)
	{
		return new OpenClickListener(drawerIn);
	}

	@Override
	public void onClick(final View v)
	{
		drawer.truncateModels(v);
	}
}
