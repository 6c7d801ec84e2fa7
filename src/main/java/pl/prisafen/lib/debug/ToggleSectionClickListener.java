package pl.prisafen.lib.debug;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Holds the drawer, mode, prefs and value fixed at creation and hands them, with the clicked view,
 * to DebugDrawer.toggleSection.
 */
final class ToggleSectionClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;

	private final int mode;

	private final SharedPreferences prefs;

	private final String value;

	private ToggleSectionClickListener(
		DebugDrawer drawerIn,
		int modeIn,
		SharedPreferences prefsIn,
		String valueIn
	)
	{
		this.drawer = drawerIn;
		this.mode = modeIn;
		this.prefs = prefsIn;
		this.value = valueIn;
	}

	public static View.OnClickListener create(
		DebugDrawer drawerIn,
		int modeIn,
		SharedPreferences prefsIn,
		String valueIn
	)
	{
		return new ToggleSectionClickListener(drawerIn, modeIn, prefsIn, valueIn);
	}

	@Override
	public void onClick(final View v)
	{
		this.drawer.toggleSection(this.mode, this.prefs, this.value, v);
	}

}
