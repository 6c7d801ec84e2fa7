package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;

/**
 * Rate watchface. Title and description are optional.
 *
 * @see WatchfaceResource#rate(Long, Integer)
 */
public class WatchfaceRateRequest extends ClockyRequest<Void> {

  /**
   * Creates a POST request for "watchface/rate".
   *
   * @param watchfaceResource the resource creating this request
   * @param id required watchface id
   * @param rating required rating
   */
  protected WatchfaceRateRequest(WatchfaceResource watchfaceResource, Long id, Integer rating) {
    // This is a POST with no content object and a Void response, so all values go as request
    // parameters.
    super(watchfaceResource.clocky, "POST", "watchface/rate", null, Void.class);
    this.id = Preconditions.checkNotNull(id,
        "Required parameter id must be specified.");
    // rating is only checked for null; no range is enforced here.
    this.rating = Preconditions.checkNotNull(rating,
        "Required parameter rating must be specified.");
  }

  @Override
  public WatchfaceRateRequest set(String fieldName, Object value) {
    return (WatchfaceRateRequest) super.set(fieldName, value);
  }

  @com.google.api.client.util.Key
  private Long id;

  @com.google.api.client.util.Key
  private Integer rating;

  /**
   * Like description, this is optional and left null unless its setter is called. Both setters
   * return the request for chaining.
   */
  @com.google.api.client.util.Key
  private String title;

  public WatchfaceRateRequest setTitle(String title) {
    this.title = title;
    return this;
  }

  @com.google.api.client.util.Key
  private String description;

  public WatchfaceRateRequest setDescription(String description) {
    this.description = description;
    return this;
  }

}
