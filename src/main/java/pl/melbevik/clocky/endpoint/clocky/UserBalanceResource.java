package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "balance" collection of methods.
 */
public class UserBalanceResource {

  final UserResource userResource;

  /**
   * Constructor.
   *
   *@param userResource The "user" resource for the operations
   */
  public UserBalanceResource(UserResource userResource) {
    this.userResource = userResource;
  }


  /**
   * Creates and initializes a request for "user/balance/newer".
   *
   * @param startTime required start time
   * @return the request
   */
  public UserBalanceNewerRequest newer(Long startTime) throws IOException {
    // A null startTime throws NullPointerException in the request constructor, before initialize
    // runs.
    UserBalanceNewerRequest result = new UserBalanceNewerRequest(this, startTime);
    userResource.clocky.initialize(result);
    return result;
  }


  /**
   * Creates and initializes a request for "user/balance/older".
   *
   * @param limit required limit
   * @param startTime required start time
   * @return the request
   */
  public UserBalanceOlderRequest older(Integer limit, Long startTime) throws IOException {
    // Both arguments are required. A null in either throws NullPointerException, and limit is
    // checked first.
    UserBalanceOlderRequest result = new UserBalanceOlderRequest(this, limit, startTime);
    userResource.clocky.initialize(result);
    return result;
  }
}
