package pl.melbevik.clocky.endpoint.clocky;

import pl.melbevik.clocky.endpoint.clocky.model.Account;

/**
 * Returns user info object.
 *
 * @see UserResource#get()
 */
public class UserGetRequest extends ClockyRequest<Account> {

  /**
   * Creates a GET request for "user/get".
   *
   * @param userResource the resource creating this request
   */
  protected UserGetRequest(UserResource userResource) {
    // This request takes no parameters, so there is nothing to check. The response is read as an
    // Account.
    super(userResource.clocky, "GET", "user/get", null, Account.class);
  }

  @Override
  public UserGetRequest set(String fieldName, Object value) {
    return (UserGetRequest) super.set(fieldName, value);
  }

}
