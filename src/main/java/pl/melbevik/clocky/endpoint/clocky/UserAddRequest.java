package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;
import pl.melbevik.clocky.endpoint.clocky.model.Account;

/**
 * Adds new user.
 *
 * @see UserResource#add(String)
 */
public class UserAddRequest extends ClockyRequest<Account> {

  /**
   * Creates a POST request for "user/add2".
   *
   * @param userResource the resource creating this request
   * @param accountId required account id
   */
  protected UserAddRequest(UserResource userResource, String accountId) {
    // Although this is a POST, no content object is passed, so accountId travels as a request
    // parameter.
    super(userResource.clocky, "POST", "user/add2", null, Account.class);
    // A null accountId throws NullPointerException before the request exists.
    this.accountId  = Preconditions.checkNotNull(accountId,
        "Required parameter accountId must be specified.");
  }

  @Override
  public UserAddRequest set(String fieldName, Object value) {
    return (UserAddRequest) super.set(fieldName, value);
  }

  @com.google.api.client.util.Key
  private String accountId;
}
