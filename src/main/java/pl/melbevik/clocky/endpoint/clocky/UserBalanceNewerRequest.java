package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChangeList;

/**
 * Returns newer balance changes from given start time.
 *
 * @see UserBalanceResource#newer(Long)
 */
public class UserBalanceNewerRequest extends ClockyRequest<BalanceChangeList> {

  /**
   * Creates a GET request for "user/balance/newer".
   *
   * @param balanceResource the resource creating this request
   * @param startTime required start time
   */
  protected UserBalanceNewerRequest(UserBalanceResource balanceResource, Long startTime) {
    // The super call must come first in a constructor, so the null check follows it. A null
    // startTime still throws before the request is returned.
    super(balanceResource.userResource.clocky, "GET", "user/balance/newer", null, BalanceChangeList.class);
    this.startTime = Preconditions.checkNotNull(startTime,
        "Required parameter startTime must be specified.");
  }

  @Override
  public UserBalanceNewerRequest set(String fieldName, Object value) {
    return (UserBalanceNewerRequest) super.set(fieldName, value);
  }

  /**
   * This is sent as the startTime parameter, named after the field.
   */
  @com.google.api.client.util.Key
  private Long startTime;
}
