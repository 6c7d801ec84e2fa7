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

	private final EditText hostField;

	private final EditText portField;

	private final EditText pathField;

	private final SwitchCompat httpsSwitch;

	private final SwitchCompat cacheSwitch;

	private final View anchor;

	private SaveCloudEndpointsClickListener(
		DebugDrawer drawerIn,
		SharedPreferences prefsIn,
		EditText hostFieldIn,
		EditText portFieldIn,
		EditText pathFieldIn,
		SwitchCompat httpsSwitchIn,
		SwitchCompat cacheSwitchIn,
		View anchorIn
	)
	{
		this.drawer = drawerIn;
		this.prefs = prefsIn;
		this.hostField = hostFieldIn;
		this.portField = portFieldIn;
		this.pathField = pathFieldIn;
		this.httpsSwitch = httpsSwitchIn;
		this.cacheSwitch = cacheSwitchIn;
		this.anchor = anchorIn;
	}

	public static View.OnClickListener create(
		DebugDrawer drawerIn,
		SharedPreferences prefsIn,
		EditText hostFieldIn,
		EditText portFieldIn,
		EditText pathFieldIn,
		SwitchCompat httpsSwitchIn,
		SwitchCompat cacheSwitchIn,
		View anchorIn
	)
	{
		return new SaveCloudEndpointsClickListener(
			drawerIn,
			prefsIn,
			hostFieldIn,
			portFieldIn,
			pathFieldIn,
			httpsSwitchIn,
			cacheSwitchIn,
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
			hostField,
			portField,
			pathField,
			httpsSwitch,
			cacheSwitch,
			anchor,
			v
		);
	}

}
