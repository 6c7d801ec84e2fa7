package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;

/**
 * Buys the watchface with the given id.
 *
 * @see WatchfaceResource#buy(Long)
 */
public class WatchfaceBuyRequest extends ClockyRequest<BlobReference> {

  /**
   * Creates a GET request for "watchface/buy".
   *
   * @param watchfaceResource the resource creating this request
   * @param id required watchface id
   */
  protected WatchfaceBuyRequest(WatchfaceResource watchfaceResource, Long id) {
    // This is sent as a GET even though it buys, and the response is a BlobReference.
    super(watchfaceResource.clocky, "GET", "watchface/buy", null, BlobReference.class);
    // A null id throws NullPointerException before the request exists.
    this.id = Preconditions.checkNotNull(id,
        "Required parameter id must be specified.");
  }

  @Override
  public WatchfaceBuyRequest set(String fieldName, Object value) {
    return (WatchfaceBuyRequest) super.set(fieldName, value);
  }

  @com.google.api.client.util.Key
  private Long id;
}
