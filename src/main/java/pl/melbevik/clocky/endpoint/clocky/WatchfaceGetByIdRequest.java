package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFace;

/**
 * Provides watchface for its id.
 *
 * @see WatchfaceGetResource#getById(Long)
 */
public class WatchfaceGetByIdRequest extends ClockyRequest<WatchFace> {

  /**
   * Creates a GET request for "watchface/get/id".
   *
   * @param getResource the resource creating this request
   * @param id required watchface id
   */
  protected WatchfaceGetByIdRequest(WatchfaceGetResource getResource, Long id) {
    super(getResource.watchfaceResource.clocky, "GET", "watchface/get/id", null, WatchFace.class);
    // A null id throws NullPointerException, so no request is built without an id.
    this.id = Preconditions.checkNotNull(id,
        "Required parameter id must be specified.");
  }

  @Override
  public WatchfaceGetByIdRequest set(String fieldName, Object value) {
    return (WatchfaceGetByIdRequest) super.set(fieldName, value);
  }

  /**
   * This is sent as the id parameter, named after the field.
   */
  @com.google.api.client.util.Key
  private Long id;

}
