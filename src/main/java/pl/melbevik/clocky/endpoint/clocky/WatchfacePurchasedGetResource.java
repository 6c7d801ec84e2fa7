package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "get" collection of methods.
 */
public class WatchfacePurchasedGetResource {

  final WatchfacePurchasedResource purchasedResource;

  /**
   * Constructor.
   *
   *@param purchasedResource The "purchased" resource for the operations
   */
  public WatchfacePurchasedGetResource(WatchfacePurchasedResource purchasedResource) {
    this.purchasedResource = purchasedResource;
  }

  /**
   * Creates and initializes a request for "watchface/purchased/get/all".
   *
   * @return the request
   */
  public WatchfacePurchasedGetAllRequest getAll() throws IOException {
    WatchfacePurchasedGetAllRequest result = new WatchfacePurchasedGetAllRequest(this);
    // The client is reached through two parent resources, and initialize runs before the request
    // is returned.
    purchasedResource.watchfaceResource.clocky.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for "watchface/purchased/get/id".
   *
   * @param id required watchface id
   * @return the request
   */
  public WatchfacePurchasedGetByIdRequest getById(Long id) throws IOException {
    // A null id throws NullPointerException in the request constructor, so initialize never runs
    // for it.
    WatchfacePurchasedGetByIdRequest result = new WatchfacePurchasedGetByIdRequest(this, id);
    purchasedResource.watchfaceResource.clocky.initialize(result);
    return result;
  }
}
