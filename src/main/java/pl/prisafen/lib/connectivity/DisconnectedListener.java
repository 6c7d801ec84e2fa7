/*
 * Callback run when a connectivity broadcast finds no usable network.
 */
package pl.prisafen.lib.connectivity;

public interface DisconnectedListener
  {
    void onDisconnected();
  }
