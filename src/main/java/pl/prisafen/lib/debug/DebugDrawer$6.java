package pl.prisafen.lib.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

import pl.prisafen.lib.util.SimpleTextWatcher;

/**
 * One instance is shared by the ip, port and version fields. Any keystroke in any of them rechecks
 * the whole form against the baselines loaded at setup, so the restart button tracks the combined
 * state.
 */
class DebugDrawer$6 extends SimpleTextWatcher
{

@Override
public void onTextChanged(CharSequence s, int start, int before, int count)
{
    drawer.updateRestartVisibility(restartButton, prefIp, prefPort, prefVersion, prefLocalServer, prefCustomVersion, ip, port, version, localServer, customVersion);
}

final DebugDrawer drawer;
final View restartButton;
final String prefIp;
final String prefPort;
final String prefVersion;
final boolean prefLocalServer;
final boolean prefCustomVersion;
final EditText ip;
final EditText port;
final EditText version;
final SwitchCompat localServer;
final SwitchCompat customVersion;

/**
 * Parameter order follows updateRestartVisibility: prefIp, prefPort, prefVersion come before the
 * fields ip, port, version. Swapping two strings would compare a field with the wrong baseline.
 */
DebugDrawer$6(DebugDrawer debugDrawer, View button, String storedIp, String storedPort, String storedVersion, boolean storedLocalServer
, boolean storedCustomVersion, EditText ipField, EditText portField, EditText versionField, SwitchCompat localServerSwitch, SwitchCompat 
customVersionSwitch)
{
drawer = debugDrawer;
restartButton = button;
prefIp = storedIp;
prefPort = storedPort;
prefVersion = storedVersion;
prefLocalServer = storedLocalServer;
prefCustomVersion = storedCustomVersion;
ip = ipField;
port = portField;
version = versionField;
localServer = localServerSwitch;
customVersion = customVersionSwitch;
}
}
