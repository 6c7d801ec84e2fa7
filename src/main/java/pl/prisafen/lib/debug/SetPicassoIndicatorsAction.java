/*
 * Packages a call to DebugDrawer.setPicassoIndicators as an Action, holding the drawer, the target
 * flag and the preferences until run is called; run may be called any number of times and passes
 * the same pair each time.
 */
package pl.prisafen.lib.debug;

import android.content.SharedPreferences;

import pl.prisafen.lib.j.callback.Action;

/**
 * Replays the flag fixed at creation through DebugDrawer.setPicassoIndicators. The flag never
 * changes, so each new value needs its own instance.
 */
final class SetPicassoIndicatorsAction
	implements Action
{

	private final DebugDrawer drawer;
	private final boolean enabled;
	private final SharedPreferences prefs;

	private SetPicassoIndicatorsAction(
		DebugDrawer drawerIn,
		boolean enabledIn,
		SharedPreferences prefsIn
	)
	{
		this.drawer = drawerIn;
		this.enabled = enabledIn;
		this.prefs = prefsIn;
	}

	public static Action create(
		DebugDrawer drawerIn,
		boolean enabledIn,
		SharedPreferences prefsIn
	)
	{
		return new SetPicassoIndicatorsAction(drawerIn, enabledIn, prefsIn);
	}

	@Override
	public void run()
	{
		drawer.setPicassoIndicators(enabled, prefs);
	}

}
