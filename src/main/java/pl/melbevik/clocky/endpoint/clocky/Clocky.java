package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Preconditions;

import java.io.IOException;

public class Clocky extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {
  // Refuses to run against google-api-client older than 1.15.
  static {
    // This check runs once, when the class is loaded. A failed check throws IllegalStateException,
    // so the class never initializes and no client can be built.
    Preconditions.checkState(com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1
        && com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.19.1 of the clocky library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * Constructor.
   *
   * @param builder builder
   */
  Clocky(ClockyClientBuilder builder) {
    super(builder);
  }

  /**
   * Every resource factory calls this on a new request before returning it, so a hook added here
   * reaches all requests.
   */
  @Override
  protected void initialize(
      com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest)
      throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * An accessor for creating requests from the Developer collection.
   *
   * @return the resource collection
   */
  public DeveloperResource getDeveloper() {
    return new DeveloperResource(this);
  }

  /**
   * An accessor for creating requests from the User collection.
   *
   * @return the resource collection
   */
  public UserResource getUser() {
    return new UserResource(this);
  }

  /**
   * An accessor for creating requests from the Watchface collection.
   *
   * @return the resource collection
   */
  public WatchfaceResource getWatchface() {
    return new WatchfaceResource(this);
  }
}
