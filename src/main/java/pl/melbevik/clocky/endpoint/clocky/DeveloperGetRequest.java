package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.Developer;

/**
 * Returns developer for specific account id.
 *
 * @see DeveloperOperations#getById(String)
 */
public class DeveloperGetRequest extends ClockyRequest<Developer> {

  /**
   * Creates a GET request for "developer/get/id".
   *
   * @param operations the operations creating this request
   * @param accountId required account id
   */
  protected DeveloperGetRequest(DeveloperOperations operations, String accountId) {
    super(operations.developer.clocky, "GET", "developer/get/id", null, Developer.class);
    // A null accountId throws NullPointerException here, so the request is never built.
    this.accountId = Preconditions.checkNotNull(accountId,
        "Required parameter accountId must be specified.");
  }

  @Override
  public DeveloperGetRequest set(String fieldName, Object value) {
    return (DeveloperGetRequest) super.set(fieldName, value);
  }

  /**
   * This is sent as the accountId parameter; the field name is the parameter name.
   */
  @com.google.api.client.util.Key
  private String accountId;
}
