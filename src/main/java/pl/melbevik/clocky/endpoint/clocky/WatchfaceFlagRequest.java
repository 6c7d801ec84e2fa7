package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;

/**
 * Flags watch face with a reason and an optional objection.
 *
 * @see WatchfaceResource#flag(Long, String)
 */
public class WatchfaceFlagRequest extends ClockyRequest<Void> {

  /**
   * Creates a POST request for "watchface/flag".
   *
   * @param watchfaceResource the resource creating this request
   * @param id required watchface id
   * @param reason required reason
   */
  protected WatchfaceFlagRequest(WatchfaceResource watchfaceResource, Long id, String reason) {
    // With a Void response type, no response content is expected.
    super(watchfaceResource.clocky, "POST", "watchface/flag", null, Void.class);
    this.id = Preconditions.checkNotNull(id,
        "Required parameter id must be specified.");
    // reason is only checked for null, so an empty string passes.
    this.reason = Preconditions.checkNotNull(reason,
        "Required parameter reason must be specified.");
  }

  @Override
  public WatchfaceFlagRequest set(String fieldName, Object value) {
    return (WatchfaceFlagRequest) super.set(fieldName, value);
  }

  @com.google.api.client.util.Key
  private Long id;

  @com.google.api.client.util.Key
  private String reason;

  /**
   * This field is optional and stays null unless setObjection is called.
   */
  @com.google.api.client.util.Key
  private String objection;

  /**
   * This returns the request itself so the call can be chained before execute.
   */
  public WatchfaceFlagRequest setObjection(String objection) {
    this.objection = objection;
    return this;
  }

}
