/*
 * Broadcast receiver that, on each connectivity change, checks the active network and calls either
 * its online or its offline listener. The create factories reject null listeners. The constructor
 * swaps any null for a shared no-op singleton, so onReceive never needs a null check. Callers
 * register the receiver with the public filter.
 */
package pl.prisafen.lib.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.common.base.Preconditions;

public class ConnectivityReceiver extends BroadcastReceiver
  {

    public static final IntentFilter connectivityFilter;
    private static final ConnectedListener defaultOnlineAction;
    private static final DisconnectedListener defaultOfflineAction;

    static
      {
        connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        defaultOnlineAction = OnlineAction.getOnlineAction();
        defaultOfflineAction = OfflineAction.getOfflineAction();
      }

    private final ConnectedListener onlineAction;
    private final DisconnectedListener offlineAction;

    /**
     * Protected so subclasses can pass null for either listener and get the no-op default.
     */
    protected ConnectivityReceiver(ConnectedListener onlineAction, DisconnectedListener offlineAction)
      {
        this.onlineAction = (onlineAction == null) ? defaultOnlineAction : onlineAction;
        this.offlineAction = (offlineAction == null) ? defaultOfflineAction : offlineAction;
      }

    /**
     * Offline broadcasts go to the no-op default; a null onlineAction makes checkNotNull throw
     * NullPointerException.
     */
    public static ConnectivityReceiver create(ConnectedListener onlineAction)
      {
        return new ConnectivityReceiver(Preconditions.checkNotNull(onlineAction), null);
      }

    public static ConnectivityReceiver create(ConnectedListener onlineAction, DisconnectedListener offlineAction)
      {
        return new ConnectivityReceiver(Preconditions.checkNotNull(onlineAction), Preconditions.checkNotNull(offlineAction));
      }

    @Override
    public void onReceive(Context context, Intent intent)
      {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no network at all; a network that is still connecting counts
        // as online.
        boolean connected = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
        if (connected)
          {
            onlineAction.onConnected();
          }
        else
          {
            offlineAction.onDisconnected();
          }
      }

    /**
     * Bodies of the default OnlineAction and OfflineAction singletons.
     */
    static void doNothingOnline()
      {
        // do nothing
      }

    static void doNothingOffline()
      {
        // do nothing
      }

  }
