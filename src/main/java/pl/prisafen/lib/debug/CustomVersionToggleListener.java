package pl.prisafen.lib.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Holds a snapshot of the endpoint form for DebugDrawer.onCustomVersionToggled. The enabled and
 * active flags are fixed at creation and are not re-read when the switch changes.
 */
final class CustomVersionToggleListener
	implements CompoundButton.OnCheckedChangeListener
{

	private final DebugDrawer drawer;

	private final View v;

	private final String key;

	private final String tag;

	private final String defaultValue;

	private final boolean enabled;

	private final boolean active;

	private final EditText hostField;

	private final EditText portField;

	private final EditText pathField;

	private final SwitchCompat httpsSwitch;

	private final SwitchCompat cacheSwitch;

	private CustomVersionToggleListener(
		DebugDrawer drawerIn,
		View vIn,
		String keyIn,
		String tagIn,
		String defaultValueIn,
		boolean enabledIn,
		boolean activeIn,
		EditText hostFieldIn,
		EditText portFieldIn,
		EditText pathFieldIn,
		SwitchCompat httpsSwitchIn,
		SwitchCompat cacheSwitchIn
	)
	{
		this.drawer = drawerIn;
		this.v = vIn;
		this.key = keyIn;
		this.tag = tagIn;
		this.defaultValue = defaultValueIn;
		this.enabled = enabledIn;
		this.active = activeIn;
		this.hostField = hostFieldIn;
		this.portField = portFieldIn;
		this.pathField = pathFieldIn;
		this.httpsSwitch = httpsSwitchIn;
		this.cacheSwitch = cacheSwitchIn;
	}

	public static CompoundButton.OnCheckedChangeListener create(
		DebugDrawer drawerIn,
		View vIn,
		String keyIn,
		String tagIn,
		String defaultValueIn,
		boolean enabledIn,
		boolean activeIn,
		EditText hostFieldIn,
		EditText portFieldIn,
		EditText pathFieldIn,
		SwitchCompat httpsSwitchIn,
		SwitchCompat cacheSwitchIn
	)
	{
		return new CustomVersionToggleListener(
			drawerIn,
			vIn,
			keyIn,
			tagIn,
			defaultValueIn,
			enabledIn,
			activeIn,
			hostFieldIn,
			portFieldIn,
			pathFieldIn,
			httpsSwitchIn,
			cacheSwitchIn
		);
	}

	@Override
	public void onCheckedChanged(
		final CompoundButton b,
		final boolean isChecked
	)
	{
		// The order must match onCustomVersionToggled's parameters. The three EditTexts, the two
		// switches and the two booleans share types, so a swap still compiles. The switch and its
		// new state always come last.
		drawer.onCustomVersionToggled(
			v,
			key,
			tag,
			defaultValue,
			enabled,
			active,
			hostField,
			portField,
			pathField,
			httpsSwitch,
			cacheSwitch,
			b,
			isChecked
		);
	}

}
