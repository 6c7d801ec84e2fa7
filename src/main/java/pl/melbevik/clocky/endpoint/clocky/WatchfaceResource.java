package pl.melbevik.clocky.endpoint.clocky;

import java.io.IOException;

/**
 * The "watchface" collection of methods.
 */
public class WatchfaceResource {

  final Clocky clocky;

  /**
   * Constructor.
   *
   *@param clocky The client for the API
   */
  public WatchfaceResource(Clocky clocky) {
    this.clocky = clocky;
  }

  /**
   * Creates and initializes a request for "watchface/buy".
   *
   * @param id required watchface id
   * @return the request
   */
  public WatchfaceBuyRequest buy(Long id) throws IOException {
    // Each factory builds its request, which rejects null required arguments, and then has the
    // client initialize it.
    WatchfaceBuyRequest result = new WatchfaceBuyRequest(this, id);
    clocky.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for "watchface/flag".
   *
   * @param id required watchface id
   * @param reason required reason
   * @return the request
   */
  public WatchfaceFlagRequest flag(Long id, String reason) throws IOException {
    // Only id and reason are required. The optional objection is set afterwards with setObjection.
    WatchfaceFlagRequest result = new WatchfaceFlagRequest(this, id, reason);
    clocky.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for "watchface/rate".
   *
   * @param id required watchface id
   * @param rating required rating
   * @return the request
   */
  public WatchfaceRateRequest rate(Long id, Integer rating) throws IOException {
    // title and description are optional; set them on the returned request. No range check is made
    // on rating.
    WatchfaceRateRequest result = new WatchfaceRateRequest(this, id, rating);
    clocky.initialize(result);
    return result;
  }


  public WatchfaceCountResource count() {
    return new WatchfaceCountResource(this);
  }


  public WatchfaceGetResource watchfaceGet() {
    return new WatchfaceGetResource(this);
  }


  public WatchfacePurchasedResource purchased() {
    return new WatchfacePurchasedResource(this);
  }
}
