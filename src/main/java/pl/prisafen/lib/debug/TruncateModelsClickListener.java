/*
 * Binds a button to DebugDrawer.truncateModels, holding only the drawer and passing the clicked
 * view through.
 */
package pl.prisafen.lib.debug;

import android.view.View;

/**
 * Each click calls drawer.truncateModels with the clicked view; nothing else is captured.
 */
final class TruncateModelsClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;

	private TruncateModelsClickListener(DebugDrawer drawerIn)
	{
		this.drawer = drawerIn;
	}

	public static View.OnClickListener create(DebugDrawer drawerIn)
	{
		return new TruncateModelsClickListener(drawerIn);
	}

	@Override
	public void onClick(final View v)
	{
		drawer.truncateModels(v);
	}
}
