/*
 * Debug drawer click listener, made through create, that hands every click to the drawer's
 * database dump action.
 */
package pl.prisafen.lib.debug;

import android.view.View;

/**
 * Each click calls drawer.dumpDatabase with the clicked view; nothing else is captured.
 */
final class DumpDatabaseClickListener
	implements View.OnClickListener
{

	/**
	 * The drawer is held for as long as the view keeps this listener.
	 */
	private final DebugDrawer drawer;

	private DumpDatabaseClickListener(DebugDrawer drawerIn)
	{
		this.drawer = drawerIn;
	}

	public static View.OnClickListener create(DebugDrawer drawerIn)
	{
		return new DumpDatabaseClickListener(drawerIn);
	}

	@Override
	public void onClick(final View v)
	{
		drawer.dumpDatabase(v);
	}

}
