package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.WatchFaceList;

/**
 * Returns list of watchfaces of the given type within the given index range.
 *
 * @see WatchfaceGetResource#getByType(Integer, Integer, String)
 */
public class WatchfaceGetByTypeRequest extends ClockyRequest<WatchFaceList> {

  /**
   * Creates a GET request for "watchface/get/type".
   *
   * @param getResource the resource creating this request
   * @param indexFrom required first index
   * @param indexTo required last index
   * @param type required type
   */
  protected WatchfaceGetByTypeRequest(WatchfaceGetResource getResource, Integer indexFrom,
                                      Integer indexTo, String type) {
    super(getResource.watchfaceResource.clocky, "GET", "watchface/get/type", null, WatchFaceList.class);
    // The checks run in order: indexFrom, indexTo, type. The first null throws
    // NullPointerException with a message naming that parameter.
    this.indexFrom = Preconditions.checkNotNull(indexFrom,
        "Required parameter indexFrom must be specified.");
    this.indexTo = Preconditions.checkNotNull(indexTo,
        "Required parameter indexTo must be specified.");
    this.type = Preconditions.checkNotNull(type,
        "Required parameter type must be specified.");
  }

  @Override
  public WatchfaceGetByTypeRequest set(String fieldName, Object value) {
    return (WatchfaceGetByTypeRequest) super.set(fieldName, value);
  }

  /**
   * The range is passed on as given. Neither bound is checked for sign or order, so indexFrom 10
   * with indexTo 0 is still sent.
   */
  @com.google.api.client.util.Key
  private Integer indexFrom;

  @com.google.api.client.util.Key
  private Integer indexTo;

  @com.google.api.client.util.Key
  private String type;

}
