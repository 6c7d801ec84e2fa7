/*
 * Binds a save button to DebugDrawer.saveCloudEndpoints by capturing, at creation, the preferences
 * and the five form widgets. The widgets themselves are held rather than their text or state, so
 * every click passes the same live views as they are at that moment.
 */
package pl.prisafen.lib.debug;

import android.content.SharedPreferences;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

/**
 * On click, hands the captured prefs, endpoint form widgets and anchor to
 * DebugDrawer.saveCloudEndpoints, with the clicked view last.
 */
final class SaveCloudEndpointsClickListener
	implements View.OnClickListener
{

	private final DebugDrawer drawer;

	private final SharedPreferences prefs;

	private final EditText portField;

	private final EditText ipField;

	private final EditText versionField;

	private final SwitchCompat localServerSwitch;

	private final SwitchCompat customVersionSwitch;

	private final View anchor;

	/**
	 * Takes the three EditTexts in port, ip, version order and the switches local server before
	 * custom version; create passes them on in that same order.
	 */
	private SaveCloudEndpointsClickListener(
		DebugDrawer drawerIn,
		SharedPreferences prefsIn,
		EditText portFieldIn,
		EditText ipFieldIn,
		EditText versionFieldIn,
		SwitchCompat localServerSwitchIn,
		SwitchCompat customVersionSwitchIn,
		View anchorIn
	)
	{
		this.drawer = drawerIn;
		this.prefs = prefsIn;
		this.portField = portFieldIn;
		this.ipField = ipFieldIn;
		this.versionField = versionFieldIn;
		this.localServerSwitch = localServerSwitchIn;
		this.customVersionSwitch = customVersionSwitchIn;
		this.anchor = anchorIn;
	}

	/**
	 * Static factory returning the listener interface, so callers never name this class.
	 */
	public static View.OnClickListener create(
		DebugDrawer drawerIn,
		SharedPreferences prefsIn,
		EditText portFieldIn,
		EditText ipFieldIn,
		EditText versionFieldIn,
		SwitchCompat localServerSwitchIn,
		SwitchCompat customVersionSwitchIn,
		View anchorIn
	)
	{
		return new SaveCloudEndpointsClickListener(
			drawerIn,
			prefsIn,
			portFieldIn,
			ipFieldIn,
			versionFieldIn,
			localServerSwitchIn,
			customVersionSwitchIn,
			anchorIn
		);
	}

	@Override
	public void onClick(final View v)
	{
		// The order mirrors the constructor. The three EditTexts and the two switches share types,
		// so a swap compiles silently.
		drawer.saveCloudEndpoints(
			prefs,
			portField,
			ipField,
			versionField,
			localServerSwitch,
			customVersionSwitch,
			anchor,
			v
		);
	}

}
