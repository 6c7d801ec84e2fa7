package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "user" collection of methods.
 */
public class UserResource {

  final Clocky clocky;

  /**
   * Constructor.
   *
   *@param clocky The client for the API
   */
  public UserResource(Clocky clocky) {
    this.clocky = clocky;
  }

  /**
   * Creates and initializes a request for "user/add2".
   *
   * @param id required account id
   * @return the request
   */
  public UserAddRequest add(String id) throws IOException {
    // The id is passed on as the accountId parameter of "user/add2".
    UserAddRequest result = new UserAddRequest(this, id);
    clocky.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for "user/get".
   *
   * @return the request
   */
  public UserGetRequest get() throws IOException {
    UserGetRequest result = new UserGetRequest(this);
    clocky.initialize(result);
    return result;
  }


  /**
   * balance() and coin() return new sub-resources on each call, and those reach the client through
   * this resource.
   */
  public UserBalanceResource balance() {
    return new UserBalanceResource(this);
  }


  public UserCoinResource coin() {
    return new UserCoinResource(this);
  }
}
