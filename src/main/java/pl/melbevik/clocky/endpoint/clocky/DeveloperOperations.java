package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The operations of the "developer" collection of methods.
 */
public class DeveloperOperations {

  final DeveloperResource developer;

  /**
   * Constructor.
   *
   *@param developer The "developer" resource for the operations
   */
  public DeveloperOperations(DeveloperResource developer) {
    this.developer = developer;
  }


  /**
   * Creates and initializes a request for "developer/get/id".
   *
   * @param accountId account to look up
   * @return the request
   */
  public DeveloperGetRequest getById(String accountId) throws IOException {
    DeveloperGetRequest result = new DeveloperGetRequest(this, accountId);
    // Like every factory in this API, this has the client initialize the request before handing it
    // to the caller, who then executes it.
    developer.clocky.initialize(result);
    return result;
  }
}
