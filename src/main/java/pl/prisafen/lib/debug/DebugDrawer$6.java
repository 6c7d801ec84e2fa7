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
public void onTextChanged(CharSequence charsequence, int i, int j, int k)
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
DebugDrawer$6(DebugDrawer debugDrawer, View view, String s, String s1, String s2, boolean flag
, boolean flag1, EditText edittext, EditText edittext1, EditText edittext2, SwitchCompat switchcompat, SwitchCompat 
switchcompat1)
{
drawer = debugDrawer;
restartButton = view;
prefIp = s;
prefPort = s1;
prefVersion = s2;
prefLocalServer = flag;
prefCustomVersion = flag1;
ip = edittext;
port = edittext1;
version = edittext2;
localServer = switchcompat;
customVersion = switchcompat1;
}
}
