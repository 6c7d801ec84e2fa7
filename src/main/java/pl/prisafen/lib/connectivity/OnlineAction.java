/*
 * Stateless singleton ConnectedListener that ConnectivityReceiver uses when given a null online
 * listener; its callback does nothing.
 */
package pl.prisafen.lib.connectivity;

final class OnlineAction implements ConnectedListener
  {

    private static final OnlineAction instance = new OnlineAction();

    private OnlineAction()
      {
        super();
      }

    public static ConnectedListener getOnlineAction()
      {
        return instance;
      }

    @Override
    public void onConnected()
      {
        ConnectivityReceiver.doNothingOnline();
      }
  }
