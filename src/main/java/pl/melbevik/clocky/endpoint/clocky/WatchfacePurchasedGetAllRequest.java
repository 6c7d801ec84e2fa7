package pl.melbevik.clocky.endpoint.clocky;

import pl.melbevik.clocky.endpoint.clocky.model.UserRatingList;

/**
 * Returns all watchfaces that has been purchased by user.
 *
 * @see WatchfacePurchasedGetResource#getAll()
 */
public class WatchfacePurchasedGetAllRequest extends ClockyRequest<UserRatingList> {

  /**
   * Creates a GET request for "watchface/purchased/get/all".
   *
   * @param purchasedGetResource the resource creating this request
   */
  protected WatchfacePurchasedGetAllRequest(WatchfacePurchasedGetResource purchasedGetResource) {
    // There are no parameters. The client comes through the purchased resource chain, and the
    // response is read as a UserRatingList.
    super(purchasedGetResource.purchasedResource.watchfaceResource.clocky, "GET", "watchface/purchased/get/all", null, UserRatingList.class);
  }

  @Override
  public WatchfacePurchasedGetAllRequest set(String fieldName, Object value) {
    return (WatchfacePurchasedGetAllRequest) super.set(fieldName, value);
  }

}
