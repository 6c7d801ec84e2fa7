/*
 * Wires a section header's click to DebugDrawer.toggleSection; each instance is tied to one
 * container id and one preferences key, so a drawer with several sections needs one listener per
 * section.
 */
package pl.prisafen.lib.debug;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Holds the drawer, containerId, prefs and key fixed at creation and hands them, with the
 * clicked view, to DebugDrawer.toggleSection.
 */
final class ToggleSectionClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;

	/**
	 * A view id, passed on as given; this class never looks it up itself.
	 */
	private final int containerId;

	private final SharedPreferences prefs;

	private final String key;

	private ToggleSectionClickListener(
		DebugDrawer drawerIn,
		int containerIdIn,
		SharedPreferences prefsIn,
		String keyIn
	)
	{
		this.drawer = drawerIn;
		this.containerId = containerIdIn;
		this.prefs = prefsIn;
		this.key = keyIn;
	}

	public static View.OnClickListener create(
		DebugDrawer drawerIn,
		int containerIdIn,
		SharedPreferences prefsIn,
		String keyIn
	)
	{
		return new ToggleSectionClickListener(drawerIn, containerIdIn, prefsIn, keyIn);
	}

	@Override
	public void onClick(final View v)
	{
		this.drawer.toggleSection(this.containerId, this.prefs, this.key, v);
	}

}
