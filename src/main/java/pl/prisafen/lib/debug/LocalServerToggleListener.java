/*
 * Checked-change listener for the local-server switch in the debug drawer's endpoint form. create
 * stores the drawer, the restart button, three saved preference strings, two saved flags and five
 * form widgets. Each toggle forwards them all, plus the switch and its new checked state, to
 * DebugDrawer.onLocalServerToggled. The class has no behaviour of its own; the drawer decides what
 * a toggle does to the form and the restart button.
 */
package pl.prisafen.lib.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Holds a snapshot of the endpoint form for DebugDrawer.onLocalServerToggled. The
 * prefLocalServer and prefCustomVersion flags are fixed at creation and are not re-read when the
 * switch changes.
 */
final class LocalServerToggleListener
	implements CompoundButton.OnCheckedChangeListener
{

	private final DebugDrawer drawer;

	private final View restartButton;

	private final String prefIp;

	/**
	 * prefIp, prefPort and prefVersion keep the values given at creation; later edits in the form
	 * reach the drawer only through the three EditText fields.
	 */
	private final String prefPort;

	private final String prefVersion;

	private final boolean prefLocalServer;

	private final boolean prefCustomVersion;

	private final EditText ipField;

	private final EditText portField;

	private final EditText versionField;

	/**
	 * Both switches are passed on every call, so the drawer can also adjust the custom-version
	 * switch when this one changes.
	 */
	private final SwitchCompat localServerSwitch;

	private final SwitchCompat customVersionSwitch;

	private LocalServerToggleListener(
		final DebugDrawer drawerIn,
		final View restartButtonIn,
		final String prefIpIn,
		final String prefPortIn,
		final String prefVersionIn,
		final boolean prefLocalServerIn,
		final boolean prefCustomVersionIn,
		final EditText ipFieldIn,
		final EditText portFieldIn,
		final EditText versionFieldIn,
		final SwitchCompat localServerSwitchIn,
		final SwitchCompat customVersionSwitchIn
	)
	{
		this.drawer = drawerIn;
		this.restartButton = restartButtonIn;
		this.prefIp = prefIpIn;
		this.prefPort = prefPortIn;
		this.prefVersion = prefVersionIn;
		this.prefLocalServer = prefLocalServerIn;
		this.prefCustomVersion = prefCustomVersionIn;
		this.ipField = ipFieldIn;
		this.portField = portFieldIn;
		this.versionField = versionFieldIn;
		this.localServerSwitch = localServerSwitchIn;
		this.customVersionSwitch = customVersionSwitchIn;
	}

	/**
	 * The factory returns only the interface type and takes the same twelve arguments, in the same
	 * order, as the private constructor.
	 */
	public static CompoundButton.OnCheckedChangeListener create(
		DebugDrawer drawerIn,
		View restartButtonIn,
		String prefIpIn,
		String prefPortIn,
		String prefVersionIn,
		boolean prefLocalServerIn,
		boolean prefCustomVersionIn,
		EditText ipFieldIn,
		EditText portFieldIn,
		EditText versionFieldIn,
		SwitchCompat localServerSwitchIn,
		SwitchCompat customVersionSwitchIn
	)
	{
		// Arguments are handed to the constructor unchanged and in the order received.
		return new LocalServerToggleListener(
			drawerIn,
			restartButtonIn,
			prefIpIn,
			prefPortIn,
			prefVersionIn,
			prefLocalServerIn,
			prefCustomVersionIn,
			ipFieldIn,
			portFieldIn,
			versionFieldIn,
			localServerSwitchIn,
			customVersionSwitchIn
		);
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
	{
		// The order must match onLocalServerToggled's parameters. The three EditTexts, the two
		// switches and the two booleans share types, so a swap still compiles. The switch and its
		// new state always come last.
		drawer.onLocalServerToggled(
			restartButton,
			prefIp,
			prefPort,
			prefVersion,
			prefLocalServer,
			prefCustomVersion,
			ipField,
			portField,
			versionField,
			localServerSwitch,
			customVersionSwitch,
			buttonView,
			isChecked
		);
	}

}
