package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChangeList;

/**
 * Returns older balance changes from given start time, limited by {@code limit}.
 *
 * @see UserBalanceResource#older(Integer, Long)
 */
public class UserBalanceOlderRequest extends ClockyRequest<BalanceChangeList> {

  /**
   * Creates a GET request for "user/balance/older".
   *
   * @param balanceResource the resource creating this request
   * @param limit required limit
   * @param startTime required start time
   */
  protected UserBalanceOlderRequest(UserBalanceResource balanceResource, Integer limit, Long startTime) {
    super(balanceResource.userResource.clocky, "GET", "user/balance/older", null, BalanceChangeList.class);
    // limit is checked before startTime, so when both are null the message names limit.
    this.limit = Preconditions.checkNotNull(limit,
        "Required parameter limit must be specified.");
    this.startTime = Preconditions.checkNotNull(startTime,
        "Required parameter startTime must be specified.");
  }

  @Override
  public UserBalanceOlderRequest set(String fieldName, Object value) {
    return (UserBalanceOlderRequest) super.set(fieldName, value);
  }

  /**
   * Both fields are sent as request parameters named after the fields. No range check is made on
   * limit here.
   */
  @com.google.api.client.util.Key
  private Integer limit;

  @com.google.api.client.util.Key
  private Long startTime;
}
