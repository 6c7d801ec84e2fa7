package pl.melbevik.clocky.endpoint.clocky;

/**
 * The "developer" collection of methods.
 */
public class DeveloperResource {

  final Clocky clocky;

  /**
   * Constructor.
   *
   *@param clocky The client for the API
   */
  public DeveloperResource(Clocky clocky) {
    this.clocky = clocky;
  }


  /**
   * This returns a new object on each call, and that object holds only this resource.
   */
  public DeveloperOperations developerOperations() {
    return new DeveloperOperations(this);
  }
}
