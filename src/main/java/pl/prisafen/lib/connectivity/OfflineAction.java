/*
 * Stateless singleton DisconnectedListener that ConnectivityReceiver uses when no offline listener
 * is given; its callback does nothing.
 */
package pl.prisafen.lib.connectivity;

final class OfflineAction implements DisconnectedListener
  {

    private static final OfflineAction instance = new OfflineAction();

    private OfflineAction()
      {
        super();
      }

    public static DisconnectedListener getOfflineAction()
      {
        return instance;
      }

    @Override
    public void onDisconnected()
      {
        ConnectivityReceiver.doNothingOffline();
      }
  }
