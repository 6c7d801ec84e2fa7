/*
 * Callback run when a connectivity broadcast finds the device online.
 */
package pl.prisafen.lib.connectivity;

public interface ConnectedListener
  {
    void onConnected();
  }
