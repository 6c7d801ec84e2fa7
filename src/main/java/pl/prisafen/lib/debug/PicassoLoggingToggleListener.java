/*
 * Adapts a CompoundButton check change into a call on DebugDrawer, so the drawer can wire a switch
 * without an inner class of its own.
 */
package pl.prisafen.lib.debug;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Sends each check change to onPicassoLoggingChanged with the prefs captured at creation. The new
 * state comes from the event, not from a stored field.
 */
final class PicassoLoggingToggleListener
	implements CompoundButton.OnCheckedChangeListener
{

	private final DebugDrawer drawer;

	private final SharedPreferences prefs;

	private PicassoLoggingToggleListener(
		final DebugDrawer drawerIn,
		final SharedPreferences prefsIn
	)
	{
		this.drawer = drawerIn;
		this.prefs = prefsIn;
	}

	/**
	 * The only way to build one, and it returns the listener interface rather than this class.
	 */
	public static CompoundButton.OnCheckedChangeListener create(
		final DebugDrawer drawerIn,
		final SharedPreferences prefsIn
	)
	{
		return new PicassoLoggingToggleListener(drawerIn, prefsIn);
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		drawer.onPicassoLoggingChanged(prefs, buttonView, isChecked);
	}

}
