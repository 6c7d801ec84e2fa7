package pl.prisafen.lib.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Holds a snapshot of the endpoint form for DebugDrawer.onLocalServerToggled. The enabled and
 * active flags are fixed at creation and are not re-read when the switch changes.
 */
final class LocalServerToggleListener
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

	private LocalServerToggleListener(
		final DebugDrawer drawerIn,
		final View vIn,
		final String keyIn,
		final String tagIn,
		final String defaultValueIn,
		final boolean enabledIn,
		final boolean activeIn,
		final EditText hfIn,
		final EditText pfIn,
		final EditText pfIn2,
		final SwitchCompat sIn,
		final SwitchCompat cIn
	)
	{
		this.drawer = drawerIn;
		this.v = vIn;
		this.key = keyIn;
		this.tag = tagIn;
		this.defaultValue = defaultValueIn;
		this.enabled = enabledIn;
		this.active = activeIn;
		this.hostField = hfIn;
		this.portField = pfIn;
		this.pathField = pfIn2;
		this.httpsSwitch = sIn;
		this.cacheSwitch = cIn;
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
		return new LocalServerToggleListener(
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
	public void onCheckedChanged(final CompoundButton b, final boolean isChecked)
	{
		// The order must match onLocalServerToggled's parameters. The three EditTexts, the two
		// switches and the two booleans share types, so a swap still compiles. The switch and its
		// new state always come last.
		drawer.onLocalServerToggled(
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
