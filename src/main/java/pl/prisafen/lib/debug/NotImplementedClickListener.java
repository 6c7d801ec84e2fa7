/*
 * Debug drawer click listener, made through create, that hands every click to the drawer's
 * not-implemented notice.
 */
package pl.prisafen.lib.debug;

import android.view.View;

/**
 * Each click calls drawer.showNotImplemented with the clicked view; nothing else is captured.
 */
final class NotImplementedClickListener
	implements View.OnClickListener
{

	/**
	 * The drawer is held for as long as the view keeps this listener.
	 */
	private final DebugDrawer drawer;

	private NotImplementedClickListener(DebugDrawer drawerIn)
	{
		this.drawer = drawerIn;
	}

	public static View.OnClickListener create(DebugDrawer drawerIn)
	{
		return new NotImplementedClickListener(drawerIn);
	}

	@Override
	public void onClick(final View v)
	{
		drawer.showNotImplemented(v);
	}

}
