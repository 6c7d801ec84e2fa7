package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;

/**
 * Returns rating for purchased watchface.
 *
 * @see WatchfacePurchasedGetResource#getById(Long)
 */
public class WatchfacePurchasedGetByIdRequest extends ClockyRequest<UserRating> {

  /**
   * Creates a GET request for "watchface/purchased/get/id".
   *
   * @param purchasedGetResource the resource creating this request
   * @param id required watchface id
   */
  protected WatchfacePurchasedGetByIdRequest(WatchfacePurchasedGetResource purchasedGetResource, Long id) {
    // The response is a UserRating, not the WatchFace that "watchface/get/id" returns.
    super(purchasedGetResource.purchasedResource.watchfaceResource.clocky, "GET", "watchface/purchased/get/id", null, UserRating.class);
    // A null id throws NullPointerException, so the request is never built without one.
    this.id = Preconditions.checkNotNull(id,
        "Required parameter id must be specified.");
  }

  @Override
  public WatchfacePurchasedGetByIdRequest set(String fieldName, Object value) {
    return (WatchfacePurchasedGetByIdRequest) super.set(fieldName, value);
  }

  @com.google.api.client.util.Key
  private Long id;

}
