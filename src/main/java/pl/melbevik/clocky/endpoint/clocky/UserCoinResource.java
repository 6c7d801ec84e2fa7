package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "coin" collection of methods.
 */
public class UserCoinResource {

  final UserResource userResource;

  /**
   * Constructor.
   *
   *@param userResource The "user" resource for the operations
   */
  public UserCoinResource(UserResource userResource) {
    this.userResource = userResource;
  }

  /**
   * Creates and initializes a request for "user/coin/add".
   *
   * @param dataSignature required data signature
   * @param name required name
   * @param purchaseData required purchase data
   * @return the request
   */
  public UserCoinAddRequest addCoin(String dataSignature, String name, String purchaseData)
      throws IOException {
    // All three strings are required. The request constructor checks dataSignature, then name,
    // then purchaseData, and throws NullPointerException on the first null.
    UserCoinAddRequest result = new UserCoinAddRequest(this, dataSignature, name, purchaseData);
    userResource.clocky.initialize(result);
    return result;
  }
}
