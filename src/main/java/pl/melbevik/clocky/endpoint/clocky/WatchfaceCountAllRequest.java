package pl.melbevik.clocky.endpoint.clocky;

import pl.melbevik.clocky.endpoint.clocky.model.IntegerValue;

/**
 * Counts watchfaces.
 *
 * @see WatchfaceCountResource#countAll()
 */
public class WatchfaceCountAllRequest extends ClockyRequest<IntegerValue> {

  /**
   * Creates a GET request for "watchface/count/all".
   *
   * @param countResource the resource creating this request
   */
  protected WatchfaceCountAllRequest(WatchfaceCountResource countResource) {
    // There are no parameters, so nothing is checked. The count comes back wrapped in an
    // IntegerValue.
    super(countResource.watchfaceResource.clocky, "GET", "watchface/count/all", null, IntegerValue.class);
  }

  @Override
  public WatchfaceCountAllRequest set(String fieldName, Object value) {
    return (WatchfaceCountAllRequest) super.set(fieldName, value);
  }

}
