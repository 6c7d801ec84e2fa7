/*
 * Turns a click into DebugDrawer.restartDelayed, keeping the drawer and the anchor view from
 * creation so every click reuses the same anchor.
 */
package pl.prisafen.lib.debug;

import android.view.View;

/**
 * Passes the anchor fixed at creation first and the clicked view second to restartDelayed.
 */
final class RestartDelayedClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;
	/**
	 * Fixed for the listener's life, while the clicked view passed beside it may differ from click
	 * to click.
	 */
	private final View anchor;

	private RestartDelayedClickListener(DebugDrawer drawerIn, View anchorIn)
	{
		this.drawer = drawerIn;
		this.anchor = anchorIn;
	}

	public static View.OnClickListener create(DebugDrawer drawerIn, View anchorIn)
	{
		return new RestartDelayedClickListener(drawerIn, anchorIn);
	}

	@Override
	public void onClick(final View v)
	{
		drawer.restartDelayed(anchor, v);
	}

}
