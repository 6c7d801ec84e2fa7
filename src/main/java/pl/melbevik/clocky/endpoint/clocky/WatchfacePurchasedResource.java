package pl.melbevik.clocky.endpoint.clocky;

/**
 * The "purchased" collection of methods.
 */
public class WatchfacePurchasedResource {

  final WatchfaceResource watchfaceResource;

  /**
   * Constructor.
   *
   *@param watchfaceResource The "watchface" resource for the operations
   */
  public WatchfacePurchasedResource(WatchfaceResource watchfaceResource) {
    this.watchfaceResource = watchfaceResource;
  }


  /**
   * This returns a new sub-resource on each call, which reaches the client through this resource.
   */
  public WatchfacePurchasedGetResource purchasedGet() {
    return new WatchfacePurchasedGetResource(this);
  }
}
