package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "count" collection of methods.
 */
public class WatchfaceCountResource {

  final WatchfaceResource watchfaceResource;

  /**
   * Constructor.
   *
   *@param watchfaceResource The "watchface" resource for the operations
   */
  public WatchfaceCountResource(WatchfaceResource watchfaceResource) {
    this.watchfaceResource = watchfaceResource;
  }

  /**
   * Creates and initializes a request for "watchface/count/all".
   *
   * @return the request
   */
  public WatchfaceCountAllRequest countAll() throws IOException {
    // There are no arguments. The request is built and initialized by the client like every other
    // factory here.
    WatchfaceCountAllRequest result = new WatchfaceCountAllRequest(this);
    watchfaceResource.clocky.initialize(result);
    return result;
  }
}
